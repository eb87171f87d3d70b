/*
 * Declares the typed binding for the activity_login_html layout. It holds the included title bar
 * binding and the WebView as final fields, plus two bindable variables, title and activity, whose
 * setters a subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login_html, and bind wraps a root that is already inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_login_html, the web captcha page: a title bar over a WebView. The title
 * variable feeds the title bar.
 */
public abstract class ActivityLoginHtmlBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title layout, with its own variables and dirty state; the
   * subclass pushes the title text and back listener into it during executeBindings.
   */
  @NonNull
  public final com.aldavik.activity.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Changed only through the abstract setter so the subclass can mark it dirty and schedule a
   * rebind; the getter returns the last value set, which may not be on screen yet.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected com.aldavik.activity.ui.login.html.LoginCaptchaActivity mActivity;

  /**
   * Called only from the subclass after mapBindings has found the views; _localFieldCount is the
   * number of observed fields the base class tracks for change callbacks.
   */
  protected ActivityLoginHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.aldavik.activity.databinding.IncludeTitleBinding includeTitle,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.webView = webView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(@Nullable com.aldavik.activity.ui.login.html.LoginCaptchaActivity activity);

  @Nullable
  public com.aldavik.activity.ui.login.html.LoginCaptchaActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false the view is returned unattached, and root only supplies layout
   * parameters; the returned binding is the same either way.
   */
  @NonNull
  public static ActivityLoginHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginHtmlBinding>inflateInternal(inflater, R.layout.activity_login_html, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityLoginHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginHtmlBinding>inflateInternal(inflater, R.layout.activity_login_html, null, false, component);
  }

  /**
   * Reuses views already inflated from this layout instead of creating new ones.
   */
  public static ActivityLoginHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login_html layout, or the cast fails.
    return (ActivityLoginHtmlBinding)bind(component, view, R.layout.activity_login_html);
  }
}
