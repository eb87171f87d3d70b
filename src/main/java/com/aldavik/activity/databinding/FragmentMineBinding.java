/*
 * Exposes six views of the fragment_mine layout as final fields and holds two @Bindable values:
 * the MineFragment whose methods the layout's clicks call, and an avatar string. The setters are
 * abstract so the concrete subclass decides how each change is flagged. The getters only return
 * the fields, which are null until set. Inflate and bind overloads without a component forward to
 * the default-component ones, which pass R.layout.fragment_mine to the ViewDataBinding base.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.ui.mine.MineFragment;

/**
 * Mine tab: the user header and one entry per action, each calling the matching MineFragment
 * method. avatar is only held; the fragment loads the portrait itself.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExitLogin;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The subclass's click handler reads this field on every tap, so while it is null every tap is a
   * no-op.
   */
  @Bindable
  protected MineFragment mFragment;

  /**
   * Read back only through getAvatar.
   */
  @Bindable
  protected String mAvatar;

  /**
   * Views come in alphabetical field order, and the subclass picks each one from its own slot; for
   * example, btnExitLogin comes from slot 9 and ivPortrait from slot 10.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExitLogin, ImageView ivPortrait, ImageView ivRecommend, LinearLayout llUserInfo,
      TextView tvUsername, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitLogin = btnExitLogin;
    this.ivPortrait = ivPortrait;
    this.ivRecommend = ivRecommend;
    this.llUserInfo = llUserInfo;
    this.tvUsername = tvUsername;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Implementations must store the value in mFragment, the field that getFragment and the click
   * handler read.
   */
  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations must store the value in mAvatar for getAvatar to return it.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root immediately.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent yet.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
