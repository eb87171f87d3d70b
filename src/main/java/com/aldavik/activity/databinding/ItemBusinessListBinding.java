/*
 * Declares the view handles and the bindable BusinessServiceInfo of the item_business_list row,
 * plus static factories for that row. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is passed; the subclass supplies setInfo and the actual binding.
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
import com.aldavik.activity.bean.BusinessServiceInfo;

/**
 * One service row: icon and hot badge set by the adapter, name from BusinessServiceInfo.
 */
public abstract class ItemBusinessListBinding extends ViewDataBinding {
  /**
   * Written from info.name by the subclass.
   */
  @NonNull
  public final TextView busName;

  /**
   * No expression in this binding writes hot or icon; they are only exposed to callers.
   */
  @NonNull
  public final ImageView hot;

  @NonNull
  public final ImageView icon;

  /**
   * Returned by getInfo; the subclass's setInfo assigns it before scheduling a rebind.
   */
  @Bindable
  protected BusinessServiceInfo mInfo;

  protected ItemBusinessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busName, ImageView hot, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busName = busName;
    this.hot = hot;
    this.icon = icon;
  }

  public abstract void setInfo(@Nullable BusinessServiceInfo info);

  @Nullable
  public BusinessServiceInfo getInfo() {
    return mInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the row is also added to
   * root.
   */
  @NonNull
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessListBinding>inflateInternal(inflater, R.layout.item_business_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row's own layout params take effect only once it is added to
   * one.
   */
  @NonNull
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessListBinding>inflateInternal(inflater, R.layout.item_business_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_business_list.
   */
  public static ItemBusinessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBusinessListBinding)bind(component, view, R.layout.item_business_list);
  }
}
