/*
 * Declares typed handles for the activity_html views and the static factories that produce them.
 * Every inflate and bind overload ends in the data binding library's inflateInternal or bind with
 * R.layout.activity_html, taking DataBindingUtil's default component when none is passed. The
 * concrete subclass locates the views and hands them to the protected constructor, which stores
 * each in a final field.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

/**
 * Binding for activity_html, shared by HtmlActivity and ConsultationActivity: a back button and
 * title over the container the web view is added to. The root, webPage, anchors the permission
 * popup.
 */
public abstract class ActivityHtmlBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.FrameLayout webContainer;

  @NonNull
  public final android.widget.LinearLayout webPage;

  /**
   * Views arrive already cast by the subclass; _localFieldCount tells the library how many
   * observable slots to keep for this binding.
   */
  protected ActivityHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack, android.widget.TextView tvTitle,
      android.widget.FrameLayout webContainer, android.widget.LinearLayout webPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
    this.webPage = webPage;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached for the caller to place.
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, null, false, component);
  }

  public static ActivityHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_html layout, or the cast fails.
    return (ActivityHtmlBinding)bind(component, view, R.layout.activity_html);
  }
}
