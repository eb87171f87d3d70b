/*
 * Gives typed handles to the login screen's views and holds two bindable variables: the
 * LoginActivity that receives clicks and the LoginViewModel whose state the layout reads. The
 * subclass fills the final view fields through the protected constructor and implements both
 * setters, while the getters return whatever was last set, or null. Each inflate and bind overload
 * calls the library's inflateInternal or bind with R.layout.activity_login, supplying the default
 * component when none is given.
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
 * Binding for activity_login: phone, picture code, SMS code, the login button and the agreement
 * check, whose selected state follows viewModel.checkAgreement.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Clicks call the activity's sendVCode.
   */
  @NonNull
  public final android.widget.TextView getCode;

  /**
   * Clicks call the activity's login.
   */
  @NonNull
  public final android.widget.TextView login;

  @NonNull
  public final android.widget.EditText picCode;

  /**
   * Clicks on this image call the activity's getVerifyCode.
   */
  @NonNull
  public final android.widget.ImageView picCodeImg;

  /**
   * The bindings never touch this view or the three inputs; they are exposed for the activity to
   * drive directly.
   */
  @NonNull
  public final android.widget.ProgressBar picCodeLoading;

  @NonNull
  public final android.widget.EditText quickPhone;

  @NonNull
  public final android.widget.EditText verificationCode;

  /**
   * Clicks call the activity's toHtml with a fixed agreement address.
   */
  @NonNull
  public final android.widget.TextView xieyi;

  /**
   * Clicks go to the activity's checkAgreement.
   */
  @NonNull
  public final android.widget.ImageView yinsicheck;

  /**
   * Null until it is set; each click handler skips its call while it is null.
   */
  @Bindable
  protected com.aldavik.activity.ui.login.LoginActivity mActivity;

  /**
   * Read on each rebind; a null view model leaves the check mark unselected.
   */
  @Bindable
  protected com.aldavik.activity.ui.login.LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the library tracks; the subclass passes
   * one, for checkAgreement.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView getCode, android.widget.TextView login,
      android.widget.EditText picCode, android.widget.ImageView picCodeImg,
      android.widget.ProgressBar picCodeLoading, android.widget.EditText quickPhone,
      android.widget.EditText verificationCode, android.widget.TextView xieyi,
      android.widget.ImageView yinsicheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCode = getCode;
    this.login = login;
    this.picCode = picCode;
    this.picCodeImg = picCodeImg;
    this.picCodeLoading = picCodeLoading;
    this.quickPhone = quickPhone;
    this.verificationCode = verificationCode;
    this.xieyi = xieyi;
    this.yinsicheck = yinsicheck;
  }

  public abstract void setActivity(@Nullable com.aldavik.activity.ui.login.LoginActivity activity);

  @Nullable
  public com.aldavik.activity.ui.login.LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable com.aldavik.activity.ui.login.LoginViewModel viewModel);

  @Nullable
  public com.aldavik.activity.ui.login.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving placement to the caller.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout, or the cast fails.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
