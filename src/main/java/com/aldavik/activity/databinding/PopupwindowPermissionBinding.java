/*
 * Holds the popupwindow_permission layout and exposes only btnKnow. It declares no variables, so
 * callers only inflate or bind it and then use the view field. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.popupwindow_permission.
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
 * Permission explainer used as a popup and as PermissionActivity's content; btnKnow closes it.
 */
public abstract class PopupwindowPermissionBinding extends ViewDataBinding {
  /**
   * Located by id. No binding code attaches a listener here, so any click behaviour is set by the
   * caller.
   */
  @NonNull
  public final TextView btnKnow;

  /**
   * _localFieldCount passes straight to ViewDataBinding and is zero in the subclass shown.
   */
  protected PopupwindowPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
  }

  @NonNull
  public static PopupwindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root at once. With false, root only lends
    // layout params.
    return ViewDataBinding.<PopupwindowPermissionBinding>inflateInternal(inflater, R.layout.popupwindow_permission, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not applied, which matters when the
    // result is used as popup content.
    return ViewDataBinding.<PopupwindowPermissionBinding>inflateInternal(inflater, R.layout.popupwindow_permission, null, false, component);
  }

  public static PopupwindowPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated popupwindow_permission view. The layout id makes the cast hold.
    return (PopupwindowPermissionBinding)bind(component, view, R.layout.popupwindow_permission);
  }
}
