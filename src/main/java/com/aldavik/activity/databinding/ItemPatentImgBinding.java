/*
 * Declares the patentImg view and an int bindable info for the item_patent_img layout, with static
 * factories. The inflate overloads end in inflateInternal with R.layout.item_patent_img, and the
 * bind overloads end in the base bind with the same id. The short forms supply DataBindingUtil's
 * default component.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

public abstract class ItemPatentImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView patentImg;

  /**
   * This is a primitive, so it starts at 0 rather than null and getInfo never returns null.
   */
  @Bindable
  protected int mInfo;

  protected ItemPatentImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView patentImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patentImg = patentImg;
  }

  /**
   * This takes a primitive int, so setting the variable through setVariable needs a non-null
   * Integer.
   */
  public abstract void setInfo(int Info);

  public int getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemPatentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatentImgBinding>inflateInternal(inflater, R.layout.item_patent_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the root unattached.
    return ViewDataBinding.<ItemPatentImgBinding>inflateInternal(inflater, R.layout.item_patent_img, null, false, component);
  }

  public static ItemPatentImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatentImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_patent_img layout.
    return (ItemPatentImgBinding)bind(component, view, R.layout.item_patent_img);
  }
}
