/*
 * Declares the tvCls text view and the bindable PatentClsInfo variable of the item_patent_cls
 * layout, plus static inflate and bind factories. The overloads without a component argument
 * forward DataBindingUtil's default component, and all of them resolve against
 * R.layout.item_patent_cls. The subclass supplies setInfo.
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
import com.aldavik.activity.bean.PatentClsInfo;

public abstract class ItemPatentClsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCls;

  /**
   * Set by the subclass's setInfo and returned by getInfo; it is null until then.
   */
  @Bindable
  protected PatentClsInfo mInfo;

  protected ItemPatentClsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCls = tvCls;
  }

  public abstract void setInfo(@Nullable PatentClsInfo Info);

  @Nullable
  public PatentClsInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemPatentClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatentClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through and decides whether the inflated view is added to root, which
    // may be null.
    return ViewDataBinding.<ItemPatentClsBinding>inflateInternal(inflater, R.layout.item_patent_cls, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatentClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatentClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is left unattached.
    return ViewDataBinding.<ItemPatentClsBinding>inflateInternal(inflater, R.layout.item_patent_cls, null, false, component);
  }

  public static ItemPatentClsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatentClsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_patent_cls layout for the cast to hold.
    return (ItemPatentClsBinding)bind(component, view, R.layout.item_patent_cls);
  }
}
