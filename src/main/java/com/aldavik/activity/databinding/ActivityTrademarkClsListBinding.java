/*
 * Declares the typed views and bindable variables of the activity_trademark_cls_list layout, along
 * with static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component. The ones that take a component hand the layout id to
 * inflateInternal or bind, and the library returns the concrete subclass for that layout. Views
 * are fixed at construction. activity, viewModel and title are read back through getters and
 * written through abstract setters that the subclass implements.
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
 * Binding for activity_trademark_cls_list: the trademarks of one class in a pull-to-refresh list.
 * The title variable feeds the title bar.
 */
public abstract class ActivityTrademarkClsListBinding extends ViewDataBinding {
  @NonNull
  public final com.aldavik.activity.databinding.TitleConsultationBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Written only by the subclass's setActivity and read by getActivity.
   */
  @Bindable
  protected com.aldavik.activity.ui.trademark.TrademarkClsListActivity mActivity;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected com.aldavik.activity.ui.trademark.TrademarkListViewModel mViewModel;

  /**
   * Holds the last value passed to setTitle, so getTitle returns it even before a rebind has run.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The subclass passes
   * 1, for the included bar.
   */
  protected ActivityTrademarkClsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.aldavik.activity.databinding.TitleConsultationBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass decides whether a new value sets a dirty bit and requests a rebind.
   */
  public abstract void setActivity(@Nullable com.aldavik.activity.ui.trademark.TrademarkClsListActivity activity);

  @Nullable
  public com.aldavik.activity.ui.trademark.TrademarkClsListActivity getActivity() {
    return mActivity;
  }

  /**
   * Unlike the other two setters, the subclass implementation only stores the value.
   */
  public abstract void setViewModel(@Nullable com.aldavik.activity.ui.trademark.TrademarkListViewModel viewModel);

  @Nullable
  public com.aldavik.activity.ui.trademark.TrademarkListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null title is accepted and is passed to the bar as null on the next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityTrademarkClsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkClsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout params for the inflated root.
    return ViewDataBinding.<ActivityTrademarkClsListBinding>inflateInternal(inflater, R.layout.activity_trademark_cls_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrademarkClsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkClsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityTrademarkClsListBinding>inflateInternal(inflater, R.layout.activity_trademark_cls_list, null, false, component);
  }

  public static ActivityTrademarkClsListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrademarkClsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_trademark_cls_list layout, or the cast fails.
    return (ActivityTrademarkClsListBinding)bind(component, view, R.layout.activity_trademark_cls_list);
  }
}
