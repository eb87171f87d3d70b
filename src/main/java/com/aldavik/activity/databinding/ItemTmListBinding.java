/*
 * Holds the views of the item_tm_list layout, which are class, picture, name, price and currency
 * mark, plus the TrademarkInfo bound to them. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_tm_list. The object returned is a subclass that implements
 * setInfo, such as ItemTmListBindingImpl, which fills these fields from the layout's view slots.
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
 * One trademark for sale: picture, name, class and price. The adapter shows or hides the
 * currency mark tvRmb.
 */
public abstract class ItemTmListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cls;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * No binding expression writes to this view. Its text and visibility come only from the layout
   * or from code outside the binding.
   */
  @NonNull
  public final TextView tvRmb;

  /**
   * Read back by getInfo and written only by the subclass's setInfo. It may be null.
   */
  @Bindable
  protected TrademarkInfo mInfo;

  /**
   * Views are passed in base-field order rather than layout order. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ItemTmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cls, AppCompatImageView img, TextView name, TextView price, TextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cls = cls;
    this.img = img;
    this.name = name;
    this.price = price;
    this.tvRmb = tvRmb;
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
  public static ItemTmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. That is only a problem if the layout uses static binding
    // adapters that need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which suits RecyclerView adapters
    // that attach the row themselves.
    return ViewDataBinding.<ItemTmListBinding>inflateInternal(inflater, R.layout.item_tm_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params from XML are not applied.
    return ViewDataBinding.<ItemTmListBinding>inflateInternal(inflater, R.layout.item_tm_list, null, false, component);
  }

  public static ItemTmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTmListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_tm_list view. The cast holds because the layout id selects
    // the binding class.
    return (ItemTmListBinding)bind(component, view, R.layout.item_tm_list);
  }
}
