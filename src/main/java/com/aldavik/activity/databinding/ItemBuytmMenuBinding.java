/*
 * Declares the view handles and the bindable HotClsInfo of the item_buytm_menu entry, plus static
 * factories for that entry. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id, falling back to DataBindingUtil's
 * default component; the subclass implements setInfo and binds info.title into menuName.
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

/**
 * One buy-page menu entry: the adapter sets the image, the title comes from HotClsInfo.
 */
public abstract class ItemBuytmMenuBinding extends ViewDataBinding {
  /**
   * No expression in this binding writes img; it is only exposed to callers.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView menuName;

  /**
   * Returned by getInfo and assigned by the subclass's setInfo before it schedules a rebind.
   */
  @Bindable
  protected HotClsInfo mInfo;

  protected ItemBuytmMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView menuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.menuName = menuName;
  }

  public abstract void setInfo(@Nullable HotClsInfo info);

  @Nullable
  public HotClsInfo getInfo() {
    return mInfo;
  }

  /**
   * attachToRoot decides whether the entry is added to root or root only supplies layout params.
   */
  @NonNull
  public static ItemBuytmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemBuytmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuytmMenuBinding>inflateInternal(inflater, R.layout.item_buytm_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemBuytmMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuytmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuytmMenuBinding>inflateInternal(inflater, R.layout.item_buytm_menu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_buytm_menu.
   */
  public static ItemBuytmMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuytmMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuytmMenuBinding)bind(component, view, R.layout.item_buytm_menu);
  }
}
