/*
 * Binds the layout item_footprint to one TrademarkFootprintInfo value and exposes four display
 * views plus the RelativeLayout itemView as fields. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_footprint. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setInfo, storing the value in mInfo and scheduling a refresh of the text and image
 * views.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.bean.TrademarkFootprintInfo;

public abstract class ItemFootprintBinding extends ViewDataBinding {
  @NonNull
  public final TextView cls;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Exposed for callers; no binding pass in this code writes data into it.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Assigned by setInfo and read during the binding pass; it is null until set.
   */
  @Bindable
  protected TrademarkFootprintInfo mInfo;

  protected ItemFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cls, AppCompatImageView img, RelativeLayout itemView, TextView name,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cls = cls;
    this.img = img;
    this.itemView = itemView;
    this.name = name;
    this.time = time;
  }

  public abstract void setInfo(@Nullable TrademarkFootprintInfo info);

  @Nullable
  public TrademarkFootprintInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_footprint, null, false, component);
  }

  public static ItemFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFootprintBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_footprint; the layout id picks this binding type, so
    // the cast holds.
    return (ItemFootprintBinding)bind(component, view, R.layout.item_footprint);
  }
}
