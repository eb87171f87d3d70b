/*
 * Declares the views and bindable activity for the brand licensing layout, along with static
 * factories that inflate or bind it. The constructor stores the form fields, the two child
 * bindings, the list, the scroll view and the submit button passed in by a subclass. The activity
 * is changed only through the abstract setter and read back with getActivity. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass R.layout.activity_empower to inflateInternal.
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
 * Binding for activity_empower, the brand licensing screen: the title bar, the "why choose us"
 * block, the licensing list and the enquiry form (name, user, phone).
 */
public abstract class ActivityEmpowerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etUser;

  /**
   * Child binding for the included "why choose us" block; its own variables are set through this
   * object.
   */
  @NonNull
  public final com.aldavik.activity.databinding.IncludeEmpowerChoseUsBinding includeEmpowerChoseUs;

  /**
   * This title is a TitleConsultationBinding, not the IncludeTitleBinding used by the other
   * screens, so it offers different setters.
   */
  @NonNull
  public final com.aldavik.activity.databinding.TitleConsultationBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollview;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Written only by the subclass setter; read it through getActivity.
   */
  @Bindable
  protected com.aldavik.activity.ui.empower.TmEmpowerActivity mActivity;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments must
   * arrive in this order.
   */
  protected ActivityEmpowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName, android.widget.EditText etPhone,
      android.widget.EditText etUser,
      com.aldavik.activity.databinding.IncludeEmpowerChoseUsBinding includeEmpowerChoseUs,
      com.aldavik.activity.databinding.TitleConsultationBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.core.widget.NestedScrollView scrollview, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etUser = etUser;
    this.includeEmpowerChoseUs = includeEmpowerChoseUs;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setActivity(@Nullable com.aldavik.activity.ui.empower.TmEmpowerActivity activity);

  @Nullable
  public com.aldavik.activity.ui.empower.TmEmpowerActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false the root is returned unattached, and root only supplies layout params.
   */
  @NonNull
  public static ActivityEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmpowerBinding>inflateInternal(inflater, R.layout.activity_empower, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmpowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmpowerBinding>inflateInternal(inflater, R.layout.activity_empower, null, false, component);
  }

  public static ActivityEmpowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmpowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_empower layout, or the cast fails.
    return (ActivityEmpowerBinding)bind(component, view, R.layout.activity_empower);
  }
}
