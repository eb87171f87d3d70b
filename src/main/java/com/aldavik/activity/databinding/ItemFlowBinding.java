/*
 * Binds the layout item_flow to one FlowInfo value and exposes its image, content text and date
 * text views. Each static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_flow. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setInfo, which stores
 * the value in mInfo and schedules the text views to be refreshed.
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
import com.aldavik.activity.bean.FlowInfo;

public abstract class ItemFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemFlowImage;

  @NonNull
  public final TextView tvItemFlowContent;

  @NonNull
  public final TextView tvItemFlowDate;

  /**
   * Set through setInfo and read by the binding pass; it is null until a value is assigned.
   */
  @Bindable
  protected FlowInfo mInfo;

  protected ItemFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemFlowImage, TextView tvItemFlowContent, TextView tvItemFlowDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemFlowImage = ivItemFlowImage;
    this.tvItemFlowContent = tvItemFlowContent;
    this.tvItemFlowDate = tvItemFlowDate;
  }

  public abstract void setInfo(@Nullable FlowInfo info);

  @Nullable
  public FlowInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; if false, root only supplies
    // the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_flow, null, false, component);
  }

  public static ItemFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_flow; the layout id selects this
    // type, which is why the cast holds.
    return (ItemFlowBinding)bind(component, view, R.layout.item_flow);
  }
}
