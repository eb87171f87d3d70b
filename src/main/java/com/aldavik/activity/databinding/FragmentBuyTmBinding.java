/*
 * Holds the typed views of fragment_buy_tm and its single bindable variable, fragment, and offers
 * static inflate and bind factories. The overloads without a component fill in DataBindingUtil's
 * default and call the deprecated overloads. Those inflate or bind by layout id, and the library
 * returns the matching subclass. The views are set once in the constructor, and their fields are
 * final.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.ui.buytm.BuyTmFragment;
import com.youth.banner.Banner;

/**
 * Buy-trademark tab: banner (hidden until data arrives), the menu grid, the "more" text and the
 * hot class grid. The fragment variable is only held.
 */
public abstract class FragmentBuyTmBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView hotCls;

  @NonNull
  public final TextView hotMore;

  @NonNull
  public final RecyclerView tmMenu;

  /**
   * Written by the subclass's setFragment and returned by getFragment.
   */
  @Bindable
  protected BuyTmFragment mFragment;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
   */
  protected FragmentBuyTmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView hotCls, TextView hotMore, RecyclerView tmMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.hotCls = hotCls;
    this.hotMore = hotMore;
    this.tmMenu = tmMenu;
  }

  /**
   * The subclass stores the value and requests no rebind.
   */
  public abstract void setFragment(@Nullable BuyTmFragment fragment);

  @Nullable
  public BuyTmFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentBuyTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated root.
    return ViewDataBinding.<FragmentBuyTmBinding>inflateInternal(inflater, R.layout.fragment_buy_tm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyTmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentBuyTmBinding>inflateInternal(inflater, R.layout.fragment_buy_tm, null, false, component);
  }

  public static FragmentBuyTmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyTmBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from a different binding layout yields a binding of another class, and this
    // cast then throws.
    return (FragmentBuyTmBinding)bind(component, view, R.layout.fragment_buy_tm);
  }
}
