/*
 * Gives typed access to the five views of fragment_dialog_confirm and provides static factories
 * that create the binding. Each inflate or bind overload without a component supplies
 * DataBindingUtil's default and delegates to a deprecated overload. That overload passes the
 * layout id to the library, which returns the matching subclass. There are no bindable variables,
 * so the views are all this binding exposes.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

/**
 * Confirm dialog: title, content, close image, cancel and ok texts. The dialog sets all of
 * them in code.
 */
public abstract class FragmentDialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view arrives already cast by the subclass from the slots that mapBindings filled.
   */
  protected FragmentDialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvCancel, TextView tvContent, TextView tvOk, TextView tvTitle) {
    // The subclass passes 0 for _localFieldCount, because no field is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated root.
    return ViewDataBinding.<FragmentDialogConfirmBinding>inflateInternal(inflater, R.layout.fragment_dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentDialogConfirmBinding>inflateInternal(inflater, R.layout.fragment_dialog_confirm, null, false, component);
  }

  public static FragmentDialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another binding layout yields a binding of another class, and this cast
    // then throws.
    return (FragmentDialogConfirmBinding)bind(component, view, R.layout.fragment_dialog_confirm);
  }
}
