/*
 * Declares the views and bindable variables of the settings layout, which a concrete subclass
 * fills through the protected constructor and keeps current through the four abstract setters.
 * Each getter returns the last stored variable without triggering a rebind. The static factories
 * either inflate R.layout.activity_setting or bind an already inflated view. Each uses the default
 * binding component unless a component is passed to one of the deprecated overloads.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.bean.UserInfo;
import com.aldavik.activity.ui.mine.setting.SettingActivity;
import com.aldavik.activity.ui.mine.setting.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llTvUserinfoAddress;

  @NonNull
  public final LinearLayout llTvUserinfoCompany;

  @NonNull
  public final LinearLayout llTvUserinfoEmail;

  @NonNull
  public final LinearLayout llTvUserinfoName;

  @NonNull
  public final LinearLayout llTvUserinfoPhoto;

  @NonNull
  public final LinearLayout llTvUserinfoQq;

  @NonNull
  public final LinearLayout llTvUserinfoSex;

  @NonNull
  public final LinearLayout llTvUserinfoWechat;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvUserinfoAddress;

  @NonNull
  public final TextView tvUserinfoCompany;

  @NonNull
  public final TextView tvUserinfoEmail;

  @NonNull
  public final TextView tvUserinfoName;

  @NonNull
  public final TextView tvUserinfoPhone;

  @NonNull
  public final TextView tvUserinfoQq;

  @NonNull
  public final TextView tvUserinfoSex;

  @NonNull
  public final TextView tvUserinfoWechat;

  @NonNull
  public final TextView version;

  /**
   * Bindable variables are written by subclass setters; the getters below only read them.
   */
  @Bindable
  protected UserInfo mInfo;

  @Bindable
  protected String mAvatar;

  @Bindable
  protected SettingActivity mActivity;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
   * observed fields; the view arguments are stored as given.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, AppCompatImageView ivPortrait,
      LinearLayout llCancelAccount, LinearLayout llScreen, LinearLayout llTvUserinfoAddress,
      LinearLayout llTvUserinfoCompany, LinearLayout llTvUserinfoEmail,
      LinearLayout llTvUserinfoName, LinearLayout llTvUserinfoPhoto, LinearLayout llTvUserinfoQq,
      LinearLayout llTvUserinfoSex, LinearLayout llTvUserinfoWechat, TextView tvLoginOut,
      TextView tvUserinfoAddress, TextView tvUserinfoCompany, TextView tvUserinfoEmail,
      TextView tvUserinfoName, TextView tvUserinfoPhone, TextView tvUserinfoQq,
      TextView tvUserinfoSex, TextView tvUserinfoWechat, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivPortrait = ivPortrait;
    this.llCancelAccount = llCancelAccount;
    this.llScreen = llScreen;
    this.llTvUserinfoAddress = llTvUserinfoAddress;
    this.llTvUserinfoCompany = llTvUserinfoCompany;
    this.llTvUserinfoEmail = llTvUserinfoEmail;
    this.llTvUserinfoName = llTvUserinfoName;
    this.llTvUserinfoPhoto = llTvUserinfoPhoto;
    this.llTvUserinfoQq = llTvUserinfoQq;
    this.llTvUserinfoSex = llTvUserinfoSex;
    this.llTvUserinfoWechat = llTvUserinfoWechat;
    this.tvLoginOut = tvLoginOut;
    this.tvUserinfoAddress = tvUserinfoAddress;
    this.tvUserinfoCompany = tvUserinfoCompany;
    this.tvUserinfoEmail = tvUserinfoEmail;
    this.tvUserinfoName = tvUserinfoName;
    this.tvUserinfoPhone = tvUserinfoPhone;
    this.tvUserinfoQq = tvUserinfoQq;
    this.tvUserinfoSex = tvUserinfoSex;
    this.tvUserinfoWechat = tvUserinfoWechat;
    this.version = version;
  }

  /**
   * Abstract so the implementing class can also record the change and request a rebind; getInfo
   * only returns the stored field.
   */
  public abstract void setInfo(@Nullable UserInfo info);

  @Nullable
  public UserInfo getInfo() {
    return mInfo;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setActivity(@Nullable SettingActivity activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both inflate paths end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_setting instead of inflating a new one.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
