/*
 * Gives typed handles to the views of activity_international_detail, including the included title
 * bar as its own TitleConsultationBinding, and holds one bindable variable, the
 * InternationalActivity. The subclass fills the final view fields through the protected
 * constructor and implements setActivity, while getActivity returns whatever was last set. Each
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_international_detail, using the default component when none is passed.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

/**
 * Binding for activity_international_detail: continents and their countries, the container the
 * introduction pages are added to, and the consult and apply buttons.
 */
public abstract class ActivityInternationalDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConsultation;

  @NonNull
  public final android.widget.TextView btnHandle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView continents;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contry;

  /**
   * A nested binding, not a plain view: the subclass forwards invalidation, the lifecycle owner
   * and rebinding to it.
   */
  @NonNull
  public final com.aldavik.activity.databinding.TitleConsultationBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout webContainer;

  @Bindable
  protected com.aldavik.activity.ui.registertm.detail.InternationalActivity mActivity;

  /**
   * The subclass passes views already cast from its bindings array; _localFieldCount is how many
   * observable slots the library keeps for this binding.
   */
  protected ActivityInternationalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConsultation, android.widget.TextView btnHandle,
      androidx.recyclerview.widget.RecyclerView continents,
      androidx.recyclerview.widget.RecyclerView contry,
      com.aldavik.activity.databinding.TitleConsultationBinding includeTitle,
      android.widget.LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConsultation = btnConsultation;
    this.btnHandle = btnHandle;
    this.continents = continents;
    this.contry = contry;
    this.includeTitle = includeTitle;
    this.webContainer = webContainer;
  }

  /**
   * Abstract so that the subclass can mark its dirty flag and schedule a rebind as well as storing
   * the value.
   */
  public abstract void setActivity(@Nullable com.aldavik.activity.ui.registertm.detail.InternationalActivity activity);

  @Nullable
  public com.aldavik.activity.ui.registertm.detail.InternationalActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityInternationalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternationalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root before it is returned.
    return ViewDataBinding.<ActivityInternationalDetailBinding>inflateInternal(inflater, R.layout.activity_international_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInternationalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternationalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving it to the caller to place getRoot().
    return ViewDataBinding.<ActivityInternationalDetailBinding>inflateInternal(inflater, R.layout.activity_international_detail, null, false, component);
  }

  public static ActivityInternationalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInternationalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_international_detail layout, or the cast fails.
    return (ActivityInternationalDetailBinding)bind(component, view, R.layout.activity_international_detail);
  }
}
