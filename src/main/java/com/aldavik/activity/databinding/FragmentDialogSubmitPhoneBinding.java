/*
 * Holds typed references to the phone field, close image and submit text of
 * fragment_dialog_submit_phone, and supplies the static methods that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those hand the layout id to the ViewDataBinding base, which builds the concrete
 * subclass. The three fields are final and set once in the constructor.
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
 * Phone dialog: close image, phone field and submit text.
 */
public abstract class FragmentDialogSubmitPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters come in alphabetical order (etPhone, ivClose, tvSubmit), not in the slot order the
   * subclass reads from its array.
   */
  protected FragmentDialogSubmitPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, ImageView ivClose, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentDialogSubmitPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent, if given, only supplies layout parameters and the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSubmitPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSubmitPhoneBinding>inflateInternal(inflater, R.layout.fragment_dialog_submit_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSubmitPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSubmitPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent; the caller adds getRoot() where it is needed.
    return ViewDataBinding.<FragmentDialogSubmitPhoneBinding>inflateInternal(inflater, R.layout.fragment_dialog_submit_phone, null, false, component);
  }

  public static FragmentDialogSubmitPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSubmitPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_dialog_submit_phone layout.
    return (FragmentDialogSubmitPhoneBinding)bind(component, view, R.layout.fragment_dialog_submit_phone);
  }
}
