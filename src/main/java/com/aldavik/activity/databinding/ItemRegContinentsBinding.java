/*
 * Declares the name text view and the bindable ScreenItemInfo variable of the item_reg_continents
 * layout, with static inflate and bind factories. The overloads with no component use
 * DataBindingUtil's default one. All of them inflate through inflateInternal or bind through the
 * base bind with R.layout.item_reg_continents, and setInfo is implemented by the subclass.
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
import com.aldavik.activity.bean.ScreenItemInfo;

public abstract class ItemRegContinentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Holds the item from setInfo; getInfo returns it, and it is null until set.
   */
  @Bindable
  protected ScreenItemInfo mInfo;

  protected ItemRegContinentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * The shown implementation stores the item, sets its dirty bit, notifies id 7 and requests a
   * rebind.
   */
  public abstract void setInfo(@Nullable ScreenItemInfo Info);

  @Nullable
  public ScreenItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemRegContinentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegContinentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegContinentsBinding>inflateInternal(inflater, R.layout.item_reg_continents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegContinentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegContinentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned root is unattached.
    return ViewDataBinding.<ItemRegContinentsBinding>inflateInternal(inflater, R.layout.item_reg_continents, null, false, component);
  }

  public static ItemRegContinentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegContinentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_reg_continents layout.
    return (ItemRegContinentsBinding)bind(component, view, R.layout.item_reg_continents);
  }
}
