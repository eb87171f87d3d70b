/*
 * Declares the views and the bindable HotClsInfo variable of the item_hotcls layout, and provides
 * static factories for it. Every inflate overload ends in inflateInternal with
 * R.layout.item_hotcls, and every bind overload ends in the base bind with the same layout id. The
 * shorter overloads fill in DataBindingUtil's default component, and setInfo is left to the
 * concrete subclass.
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
import com.aldavik.activity.bean.HotClsInfo;

public abstract class ItemHotclsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView menuName;

  /**
   * Holds the item last passed to setInfo. getInfo returns it and the subclass reads it when
   * binding, so it is null until setInfo runs.
   */
  @Bindable
  protected HotClsInfo mInfo;

  protected ItemHotclsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView menuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.menuName = menuName;
  }

  public abstract void setInfo(@Nullable HotClsInfo Info);

  @Nullable
  public HotClsInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemHotclsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotclsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotclsBinding>inflateInternal(inflater, R.layout.item_hotcls, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotclsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotclsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ItemHotclsBinding>inflateInternal(inflater, R.layout.item_hotcls, null, false, component);
  }

  public static ItemHotclsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotclsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_hotcls layout.
    return (ItemHotclsBinding)bind(component, view, R.layout.item_hotcls);
  }
}
