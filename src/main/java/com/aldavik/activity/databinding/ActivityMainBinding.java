/*
 * Declares the typed binding for activity_main. It exposes the container FrameLayout, the three
 * CheckedLottieView tab icons and their three label TextViews as final fields, plus one bindable
 * variable, activity, whose setter a subclass supplies. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.activity_main, and bind attaches to a root that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_main: the fragment container above a bottom bar of three tabs (home,
 * consultation, mine), each a checkable Lottie icon with a label.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Icons and labels pair up per tab: arvCus with tvCus, arvHome with tvHome and arvMine with
   * tvMine; the subclass fills them from fixed mapBindings slots.
   */
  @NonNull
  public final com.aldavik.activity.widget.CheckedLottieView arvCus;

  @NonNull
  public final com.aldavik.activity.widget.CheckedLottieView arvHome;

  @NonNull
  public final com.aldavik.activity.widget.CheckedLottieView arvMine;

  /**
   * No binding expression touches the container; it is only exposed as a field.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.TextView tvCus;

  @NonNull
  public final android.widget.TextView tvHome;

  @NonNull
  public final android.widget.TextView tvMine;

  /**
   * The tab click callbacks read it when a tab is tapped, not when it is set.
   */
  @Bindable
  protected com.aldavik.activity.ui.main.MainActivity mActivity;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.aldavik.activity.widget.CheckedLottieView arvCus,
      com.aldavik.activity.widget.CheckedLottieView arvHome,
      com.aldavik.activity.widget.CheckedLottieView arvMine, android.widget.FrameLayout container,
      android.widget.TextView tvCus, android.widget.TextView tvHome, android.widget.TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arvCus = arvCus;
    this.arvHome = arvHome;
    this.arvMine = arvMine;
    this.container = container;
    this.tvCus = tvCus;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  public abstract void setActivity(@Nullable com.aldavik.activity.ui.main.MainActivity activity);

  @Nullable
  public com.aldavik.activity.ui.main.MainActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view stays unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout, or the cast fails.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
