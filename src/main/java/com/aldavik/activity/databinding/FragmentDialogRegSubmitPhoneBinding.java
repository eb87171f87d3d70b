/*
 * Holds typed references to the eight views of the fragment_dialog_reg_submit_phone layout and
 * supplies the static methods that inflate or bind that layout. Each inflate and bind overload
 * without a component argument forwards to the overload that takes
 * DataBindingUtil.getDefaultComponent(). Those overloads hand
 * R.layout.fragment_dialog_reg_submit_phone to the ViewDataBinding base, which returns the
 * concrete subclass. The view fields are final and set once in the constructor, so they cannot
 * point at other views later.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

/**
 * Registration form dialog: trademark name and class, phone, contact, the two sex options,
 * close and submit.
 */
public abstract class FragmentDialogRegSubmitPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText linkman;

  @NonNull
  public final TextView man;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText transferName;

  @NonNull
  public final EditText transferType;

  @NonNull
  public final TextView woman;

  /**
   * The views arrive in alphabetical field order (close, linkman, man, phone, submit,
   * transferName, transferType, woman), not in layout order. Arguments are positional, so a
   * subclass that passes them in another order puts the wrong view in a field.
   */
  protected FragmentDialogRegSubmitPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText linkman, TextView man, EditText phone, TextView submit,
      EditText transferName, EditText transferType, TextView woman) {
    // _localFieldCount is the number of observable fields the base watches; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.linkman = linkman;
    this.man = man;
    this.phone = phone;
    this.submit = submit;
    this.transferName = transferName;
    this.transferType = transferType;
    this.woman = woman;
  }

  @NonNull
  public static FragmentDialogRegSubmitPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRegSubmitPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogRegSubmitPhoneBinding>inflateInternal(inflater, R.layout.fragment_dialog_reg_submit_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogRegSubmitPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRegSubmitPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<FragmentDialogRegSubmitPhoneBinding>inflateInternal(inflater, R.layout.fragment_dialog_reg_submit_phone, null, false, component);
  }

  public static FragmentDialogRegSubmitPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogRegSubmitPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_dialog_reg_submit_phone
    // layout.
    return (FragmentDialogRegSubmitPhoneBinding)bind(component, view, R.layout.fragment_dialog_reg_submit_phone);
  }
}
