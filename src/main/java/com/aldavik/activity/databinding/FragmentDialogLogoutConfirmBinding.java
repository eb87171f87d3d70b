/*
 * Exposes the single looked-up view of fragment_dialog_logout_confirm, tvOk, and provides static
 * factories for the binding. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default and delegate to deprecated overloads. Those pass the layout id to the
 * library, which returns the matching subclass.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

/**
 * Account-cancelled dialog. Only the ok text is looked up.
 */
public abstract class FragmentDialogLogoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  /**
   * The subclass passes tvOk already cast from its slot 1, and passes 0 for _localFieldCount.
   */
  protected FragmentDialogLogoutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated root.
    return ViewDataBinding.<FragmentDialogLogoutConfirmBinding>inflateInternal(inflater, R.layout.fragment_dialog_logout_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentDialogLogoutConfirmBinding>inflateInternal(inflater, R.layout.fragment_dialog_logout_confirm, null, false, component);
  }

  public static FragmentDialogLogoutConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLogoutConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another binding layout yields a binding of another class, and this cast
    // then throws.
    return (FragmentDialogLogoutConfirmBinding)bind(component, view, R.layout.fragment_dialog_logout_confirm);
  }
}
