/*
 * Holds the views of the item_tm_cls layout, a TextView for the class name and a plain marker
 * View, plus the ScreenItemInfo bound to them. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_tm_cls. Because the class is abstract, the object returned is
 * always a subclass that fills the view fields and implements setInfo, such as
 * ItemTmClsBindingImpl.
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

/**
 * One class in the side list: marker view and class name; the adapter sets both states.
 */
public abstract class ItemTmClsBinding extends ViewDataBinding {
  @NonNull
  public final TextView clsName;

  @NonNull
  public final View txtLeft;

  /**
   * Read back by getInfo. Only a subclass's setInfo writes it, and it may be null.
   */
  @Bindable
  protected ScreenItemInfo mInfo;

  /**
   * Receives views already located in the inflated layout. _localFieldCount passes straight
   * through to ViewDataBinding as the number of observed fields, and it is zero in the subclass
   * shown.
   */
  protected ItemTmClsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clsName, View txtLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsName = clsName;
    this.txtLeft = txtLeft;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is accepted.
   */
  public abstract void setInfo(@Nullable ScreenItemInfo info);

  @Nullable
  public ScreenItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemTmClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself, which is what list adapters need.
    return ViewDataBinding.<ItemTmClsBinding>inflateInternal(inflater, R.layout.item_tm_cls, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTmClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<ItemTmClsBinding>inflateInternal(inflater, R.layout.item_tm_cls, null, false, component);
  }

  public static ItemTmClsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTmClsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds because the layout id selects the
    // binding class.
    return (ItemTmClsBinding)bind(component, view, R.layout.item_tm_cls);
  }
}
