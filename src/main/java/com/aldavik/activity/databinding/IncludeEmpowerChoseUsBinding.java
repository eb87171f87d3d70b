/*
 * Exposes the two views of the include_empower_chose_us layout and creates a binding for it,
 * either by inflating the layout or by wrapping a root view that is already inflated. Every
 * inflate overload ends in inflateInternal with R.layout.include_empower_chose_us, and every bind
 * overload ends in the library's bind with the same layout id. The library picks the concrete
 * binding object from that id. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;

/**
 * The "why choose us" block of the brand licensing page: background image and the grid of
 * reasons.
 */
public abstract class IncludeEmpowerChoseUsBinding extends ViewDataBinding {
  /**
   * Found by its id when the binding is built, so it is set before any caller can reach it.
   */
  @NonNull
  public final ImageView bgChoseUs;

  @NonNull
  public final GridLayout choseUsLayout;

  protected IncludeEmpowerChoseUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgChoseUs, GridLayout choseUsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgChoseUs = bgChoseUs;
    this.choseUsLayout = choseUsLayout;
  }

  @NonNull
  public static IncludeEmpowerChoseUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmpowerChoseUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeEmpowerChoseUsBinding>inflateInternal(inflater, R.layout.include_empower_chose_us, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEmpowerChoseUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmpowerChoseUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<IncludeEmpowerChoseUsBinding>inflateInternal(inflater, R.layout.include_empower_chose_us, null, false, component);
  }

  public static IncludeEmpowerChoseUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmpowerChoseUsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_empower_chose_us layout; the cast relies on the library
    // returning the binding registered for that layout id.
    return (IncludeEmpowerChoseUsBinding)bind(component, view, R.layout.include_empower_chose_us);
  }
}
