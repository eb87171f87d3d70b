/*
 * Declares the typed binding for the about screen's layout: references to a ViewPager, an included
 * title bar binding and a TabLayout, plus two bindable variables, an AboutActivity and an
 * AboutViewModel. The static inflate and bind helpers create or attach an instance through
 * ViewDataBinding, and the concrete subclass supplies the variable setters.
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

import com.google.android.material.tabs.TabLayout;
import com.aldavik.activity.R;
import com.aldavik.activity.ui.mine.about.AboutActivity;
import com.aldavik.activity.ui.mine.about.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final androidx.viewpager.widget.ViewPager container;

  @NonNull
  public final TitleConsultationBinding includeTitle;

  @NonNull
  public final TabLayout mainTab;

  @Bindable
  protected AboutActivity mActivity;
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * Receives views the subclass has already located in its mapped bindings array; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager container, TitleConsultationBinding includeTitle, TabLayout mainTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitle = includeTitle;
    this.mainTab = mainTab;
  }

  /**
   * Abstract so the concrete class decides whether setting the activity marks anything dirty and
   * schedules a rebind.
   */
  public abstract void setActivity(@Nullable AboutActivity activity);

  @Nullable
  public AboutActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default data binding component; root and attachToRoot pass straight through
   * to inflation of activity_about.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the root view itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about; the cast holds only for views from that
   * layout.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
