/*
 * Declares the six view handles and the bindable TrademarkInfo of the item_search_list row, plus
 * static factories for that row. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given; the subclass implements setInfo and writes the image, name,
 * number, class and price from the bean.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.bean.TrademarkInfo;

/**
 * One search result: picture, name, registration number, class and price. The adapter shows or
 * hides the currency mark tvRmb.
 */
public abstract class ItemSearchListBinding extends ViewDataBinding {
  /**
   * Receives info.sbPic through loadBingUrl in the subclass.
   */
  @NonNull
  public final AppCompatImageView img;

  /**
   * Receives info.showPrice as it is, without a prefix.
   */
  @NonNull
  public final TextView price;

  /**
   * tvItemBrandCategory and tvItemBrandNumber receive prefixed strings built by the subclass.
   */
  @NonNull
  public final TextView tvItemBrandCategory;

  @NonNull
  public final TextView tvItemBrandName;

  @NonNull
  public final TextView tvItemBrandNumber;

  /**
   * No expression in this binding writes tvRmb; it is only exposed to callers.
   */
  @NonNull
  public final TextView tvRmb;

  /**
   * Returned by getInfo and assigned by the subclass's setInfo before a rebind is scheduled.
   */
  @Bindable
  protected TrademarkInfo mInfo;

  protected ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, TextView price, TextView tvItemBrandCategory,
      TextView tvItemBrandName, TextView tvItemBrandNumber, TextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.price = price;
    this.tvItemBrandCategory = tvItemBrandCategory;
    this.tvItemBrandName = tvItemBrandName;
    this.tvItemBrandNumber = tvItemBrandNumber;
    this.tvRmb = tvRmb;
  }

  public abstract void setInfo(@Nullable TrademarkInfo info);

  @Nullable
  public TrademarkInfo getInfo() {
    return mInfo;
  }

  /**
   * attachToRoot decides whether the row is added to root or root only supplies layout params.
   */
  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_search_list.
   */
  public static ItemSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchListBinding)bind(component, view, R.layout.item_search_list);
  }
}
