/*
 * Binds the layout item_home_menu to one ADsData value and exposes its menuName text view. Each
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_home_menu. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setInfo is abstract, so a subclass decides how the value
 * reaches the view.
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
import com.aldavik.activity.bean.ADsData;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuName;

  /**
   * Returned as is by getInfo; it is null until a subclass assigns it.
   */
  @Bindable
  protected ADsData mInfo;

  protected ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuName = menuName;
  }

  public abstract void setInfo(@Nullable ADsData info);

  @Nullable
  public ADsData getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Sets the component to DataBindingUtil.getDefaultComponent() and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_menu, null, false, component);
  }

  public static ItemHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_home_menu; the layout id selects the binding type
    // that the cast expects.
    return (ItemHomeMenuBinding)bind(component, view, R.layout.item_home_menu);
  }
}
