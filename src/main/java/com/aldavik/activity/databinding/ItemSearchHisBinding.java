/*
 * Declares the view handles and the bindable ScreenItemInfo of the item_search_his row, plus
 * static factories for that row. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given; the subclass implements setInfo and binds info.name into tvHis.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.bean.ScreenItemInfo;

/**
 * One search history row: the keyword and the delete image (a child-click id of the adapter).
 */
public abstract class ItemSearchHisBinding extends ViewDataBinding {
  /**
   * No expression in this binding writes ivFavorites; it is only exposed to callers.
   */
  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final TextView tvHis;

  /**
   * Returned by getInfo and assigned by the subclass's setInfo before a rebind is scheduled.
   */
  @Bindable
  protected ScreenItemInfo mInfo;

  protected ItemSearchHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavorites, TextView tvHis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavorites = ivFavorites;
    this.tvHis = tvHis;
  }

  public abstract void setInfo(@Nullable ScreenItemInfo info);

  @Nullable
  public ScreenItemInfo getInfo() {
    return mInfo;
  }

  /**
   * attachToRoot decides whether the row is added to root or root only supplies layout params.
   */
  @NonNull
  public static ItemSearchHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemSearchHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHisBinding>inflateInternal(inflater, R.layout.item_search_his, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemSearchHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHisBinding>inflateInternal(inflater, R.layout.item_search_his, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_search_his.
   */
  public static ItemSearchHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHisBinding)bind(component, view, R.layout.item_search_his);
  }
}
