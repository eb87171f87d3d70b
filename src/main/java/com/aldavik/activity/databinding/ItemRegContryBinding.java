/*
 * Declares the name text view and a bindable String info for the item_reg_contry layout, plus
 * static factories for inflating or binding it. The inflate overloads call inflateInternal with
 * R.layout.item_reg_contry, and the bind overloads call the base bind with that id. Those without
 * a component pass DataBindingUtil's default one, and setInfo is abstract here.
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

import com.aldavik.activity.R;

public abstract class ItemRegContryBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * The bound value is a plain String, not a bean; it is null until setInfo, and getInfo returns
   * it unchanged.
   */
  @Bindable
  protected String mInfo;

  protected ItemRegContryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setInfo(@Nullable String Info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemRegContryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegContryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through and decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemRegContryBinding>inflateInternal(inflater, R.layout.item_reg_contry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegContryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegContryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegContryBinding>inflateInternal(inflater, R.layout.item_reg_contry, null, false, component);
  }

  public static ItemRegContryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegContryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_reg_contry layout.
    return (ItemRegContryBinding)bind(component, view, R.layout.item_reg_contry);
  }
}
