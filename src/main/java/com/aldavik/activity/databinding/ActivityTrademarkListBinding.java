/*
 * Gives typed access to the trademark list layout: the search box, clear icon, two lists, count
 * label, refresh container, root layout and an included title binding. It also holds one bindable
 * activity variable. The inflate and bind overloads mirror each other. Those without a component
 * pass the default one along, and each ties the result to activity_trademark_list.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldavik.activity.R;
import com.aldavik.activity.ui.trademark.TrademarkListActivity;

public abstract class ActivityTrademarkListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearText;

  @NonNull
  public final RecyclerView clsRecyclerView;

  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding for an included layout rather than a plain view; the subclass drives the
   * title bar through its setters.
   */
  @NonNull
  public final TitleConsultationBinding includeTitle;

  @NonNull
  public final TextView listNum;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Root LinearLayout of the layout, filled from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout tmClassLayout;

  /**
   * Set through setActivity; the subclass's back click finishes it only when it is non-null.
   */
  @Bindable
  protected TrademarkListActivity mActivity;

  /**
   * Stores the already located views and child binding in the given order; _localFieldCount tells
   * the base class how many observable fields the subclass registers.
   */
  protected ActivityTrademarkListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearText, RecyclerView clsRecyclerView, EditText etSearch,
      TitleConsultationBinding includeTitle, TextView listNum, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, LinearLayout tmClassLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearText = clearText;
    this.clsRecyclerView = clsRecyclerView;
    this.etSearch = etSearch;
    this.includeTitle = includeTitle;
    this.listNum = listNum;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tmClassLayout = tmClassLayout;
  }

  public abstract void setActivity(@Nullable TrademarkListActivity activity);

  @Nullable
  public TrademarkListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTrademarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always the activity_trademark_list binding
    // regardless of component.
    return ViewDataBinding.<ActivityTrademarkListBinding>inflateInternal(inflater, R.layout.activity_trademark_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrademarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to install the root view.
    return ViewDataBinding.<ActivityTrademarkListBinding>inflateInternal(inflater, R.layout.activity_trademark_list, null, false, component);
  }

  @NonNull
  public static ActivityTrademarkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from activity_trademark_list.
    return (ActivityTrademarkListBinding)bind(component, view, R.layout.activity_trademark_list);
  }
}
