/*
 * Declares the views of activity_cancel_account that code can reach and the activity variable, and
 * gives static inflate and bind entry points. The concrete subclass supplies setActivity and the
 * binding logic.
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
 * Binding for activity_cancel_account: the account being closed and the button that goes on to
 * the verification step.
 */
public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final com.aldavik.activity.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvPhone;

  @Bindable
  protected com.aldavik.activity.ui.login.unregister.CancelAccountActivity mActivity;

  protected ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.aldavik.activity.databinding.IncludeTitleBinding includeTitle,
      android.widget.TextView tvOk, android.widget.TextView tvPhone) {
    // _localFieldCount tells the base class how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
  }

  public abstract void setActivity(@Nullable com.aldavik.activity.ui.login.unregister.CancelAccountActivity activity);

  @Nullable
  public com.aldavik.activity.ui.login.unregister.CancelAccountActivity getActivity() {
    return mActivity;
  }

  /**
   * The forms without a component argument pass DataBindingUtil's default component to the
   * deprecated overloads, which do the work.
   */
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id into root, attaches it only when
    // attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add binding.getRoot() to
    // a view tree itself.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }

  public static ActivityCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_cancel_account layout, or the cast fails.
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }
}
