/*
 * Declares the typed binding for the activity_tmzt layout. It exposes the btn TextView and the
 * included TitleConsultationBinding as final fields, and one bindable variable, activity, whose
 * setter a subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_tmzt, and bind wraps a root that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_tmzt, the shop transfer page: a title bar, the page text and the consult
 * button.
 */
public abstract class ActivityTmztBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btn;

  /**
   * Nested binding with its own variables and pending bindings, which run only when the owning
   * binding executes it.
   */
  @NonNull
  public final com.aldavik.activity.databinding.TitleConsultationBinding includeTitle;

  /**
   * Changed only through the abstract setter; the getter returns the value as last set.
   */
  @Bindable
  protected com.aldavik.activity.ui.home.menu.TMztActivity mActivity;

  /**
   * Protected, so instances come from inflate or bind, which build the generated subclass.
   */
  protected ActivityTmztBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btn,
      com.aldavik.activity.databinding.TitleConsultationBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.includeTitle = includeTitle;
  }

  public abstract void setActivity(@Nullable com.aldavik.activity.ui.home.menu.TMztActivity activity);

  @Nullable
  public com.aldavik.activity.ui.home.menu.TMztActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the view is added to root; the returned binding is the same either way.
   */
  @NonNull
  public static ActivityTmztBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTmztBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTmztBinding>inflateInternal(inflater, R.layout.activity_tmzt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityTmztBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTmztBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTmztBinding>inflateInternal(inflater, R.layout.activity_tmzt, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_tmzt.
   */
  public static ActivityTmztBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTmztBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_tmzt layout, or the cast fails.
    return (ActivityTmztBinding)bind(component, view, R.layout.activity_tmzt);
  }
}
