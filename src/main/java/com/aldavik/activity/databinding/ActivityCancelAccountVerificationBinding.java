/*
 * Declares the typed view fields and bindable variables for the cancel-account verification
 * layout, together with static factories that inflate or bind that layout. The constructor only
 * stores the views that a subclass passes in. The three setters are abstract and the getters
 * return the stored fields, so a value reaches the layout only when a subclass setter requests a
 * rebind. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass
 * R.layout.activity_cancel_account_verification on to the base class.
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
 * Binding for activity_cancel_account_verification: picture code, SMS code and the button that
 * verifies the account before it is closed.
 */
public abstract class ActivityCancelAccountVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPicCode;

  @NonNull
  public final android.widget.EditText etVCode;

  @NonNull
  public final android.widget.TextView getCode;

  @NonNull
  public final android.widget.ImageView imgPicVC;

  /**
   * Child binding for the included title bar; its title and back listener are set through this
   * object, not through the views directly.
   */
  @NonNull
  public final com.aldavik.activity.databinding.IncludeTitleBinding includeTitle;

  /**
   * Loading animation for the picture code; it has no binding expression and is exposed only for
   * the activity to drive.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView picLoading;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * The bindable fields are written only by the subclass setters and are read back through the
   * getters; writing them directly triggers no rebind.
   */
  @Bindable
  protected com.aldavik.activity.ui.login.unregister.CancelAccountVerificationActivity mActivity;

  @Bindable
  protected com.aldavik.activity.ui.login.unregister.CancelAccountViewModel mViewModel;

  @Bindable
  protected String mAccount;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; every view
   * argument must already be cast from the subclass's bindings array.
   */
  protected ActivityCancelAccountVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPicCode, android.widget.EditText etVCode,
      android.widget.TextView getCode, android.widget.ImageView imgPicVC,
      com.aldavik.activity.databinding.IncludeTitleBinding includeTitle,
      com.airbnb.lottie.LottieAnimationView picLoading, android.widget.TextView tvOk,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPicCode = etPicCode;
    this.etVCode = etVCode;
    this.getCode = getCode;
    this.imgPicVC = imgPicVC;
    this.includeTitle = includeTitle;
    this.picLoading = picLoading;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
  }

  /**
   * The implementation stores the activity, marks it dirty and requests a rebind; clicks then use
   * whichever activity is stored at that moment.
   */
  public abstract void setActivity(@Nullable com.aldavik.activity.ui.login.unregister.CancelAccountVerificationActivity activity);

  @Nullable
  public com.aldavik.activity.ui.login.unregister.CancelAccountVerificationActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable com.aldavik.activity.ui.login.unregister.CancelAccountViewModel viewModel);

  @Nullable
  public com.aldavik.activity.ui.login.unregister.CancelAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation formats this value into tvPhone's text; setting it marks the text for
   * recomputation.
   */
  public abstract void setAccount(@Nullable String account);

  @Nullable
  public String getAccount() {
    return mAccount;
  }

  /**
   * With attachToRoot false the inflated root is returned unattached, and root is used only for
   * layout params; with true it is added to root.
   */
  @NonNull
  public static ActivityCancelAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountVerificationBinding>inflateInternal(inflater, R.layout.activity_cancel_account_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no parent layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityCancelAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountVerificationBinding>inflateInternal(inflater, R.layout.activity_cancel_account_verification, null, false, component);
  }

  public static ActivityCancelAccountVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_cancel_account_verification layout, or the cast fails.
    return (ActivityCancelAccountVerificationBinding)bind(component, view, R.layout.activity_cancel_account_verification);
  }
}
