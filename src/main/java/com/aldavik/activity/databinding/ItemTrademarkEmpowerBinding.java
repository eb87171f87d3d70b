/*
 * Holds the views of the item_trademark_empower layout, which are class, picture and name, plus
 * the TrademarkInfo bound to them. All inflate and bind overloads go through ViewDataBinding with
 * R.layout.item_trademark_empower. The object returned is a subclass that implements setInfo, such
 * as ItemTrademarkEmpowerBindingImpl.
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
 * One licensable trademark: picture, name and class from a TrademarkInfo.
 */
public abstract class ItemTrademarkEmpowerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cls;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView name;

  /**
   * Read back by getInfo and written only by the subclass's setInfo. It may be null.
   */
  @Bindable
  protected TrademarkInfo mInfo;

  /**
   * Receives the views already located in the layout. _localFieldCount goes through to
   * ViewDataBinding unchanged.
   */
  protected ItemTrademarkEmpowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cls, AppCompatImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cls = cls;
    this.img = img;
    this.name = name;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is accepted.
   */
  public abstract void setInfo(@Nullable TrademarkInfo info);

  @Nullable
  public TrademarkInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemTrademarkEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrademarkEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the row detached, so root only supplies layout params and the list
    // adapter adds the view.
    return ViewDataBinding.<ItemTrademarkEmpowerBinding>inflateInternal(inflater, R.layout.item_trademark_empower, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrademarkEmpowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrademarkEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML layout params of the root are not applied.
    return ViewDataBinding.<ItemTrademarkEmpowerBinding>inflateInternal(inflater, R.layout.item_trademark_empower, null, false, component);
  }

  /**
   * Uses the default component to wrap an existing view.
   */
  public static ItemTrademarkEmpowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrademarkEmpowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_trademark_empower view. The layout id decides the binding
    // class, so the cast holds.
    return (ItemTrademarkEmpowerBinding)bind(component, view, R.layout.item_trademark_empower);
  }
}
