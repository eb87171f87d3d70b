/*
 * Holds the views of activity_cancel_account_submit that code uses, along with the bindable
 * activity, and offers static factories. inflate builds a new view tree with its binding, and bind
 * wraps a view already inflated from that layout. setActivity is left to the concrete subclass,
 * which fills these fields and runs the bindings.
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
 * Binding for activity_cancel_account_submit: the list of reasons, the free-text reason and the
 * submit button, which calls activity.unregister().
 */
public abstract class ActivityCancelAccountSubmitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etReason;

  @NonNull
  public final com.aldavik.activity.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @Bindable
  protected com.aldavik.activity.ui.login.unregister.CancelAccountSubmitActivity mActivity;

  protected ActivityCancelAccountSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etReason,
      com.aldavik.activity.databinding.IncludeTitleBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvSubmit) {
    // The base class receives the count of observed fields; the view fields are final and are set
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setActivity(@Nullable com.aldavik.activity.ui.login.unregister.CancelAccountSubmitActivity activity);

  @Nullable
  public com.aldavik.activity.ui.login.unregister.CancelAccountSubmitActivity getActivity() {
    return mActivity;
  }

  /**
   * The forms without a component pass DataBindingUtil's default component on to the deprecated
   * overloads.
   */
  @NonNull
  public static ActivityCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root; when root is null it cannot be
    // attached.
    return ViewDataBinding.<ActivityCancelAccountSubmitBinding>inflateInternal(inflater, R.layout.activity_cancel_account_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so layout params on the root element are not resolved
    // against one, and the caller attaches the view.
    return ViewDataBinding.<ActivityCancelAccountSubmitBinding>inflateInternal(inflater, R.layout.activity_cancel_account_submit, null, false, component);
  }

  /**
   * bind returns the binding already tagged on the view when there is one, and otherwise builds
   * one for it.
   */
  public static ActivityCancelAccountSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_cancel_account_submit layout, or the cast fails.
    return (ActivityCancelAccountSubmitBinding)bind(component, view, R.layout.activity_cancel_account_submit);
  }
}
