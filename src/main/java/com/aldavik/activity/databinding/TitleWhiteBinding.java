/*
 * Declares the typed view fields and two bindable variables, title and finish, for the title_white
 * layout, plus static entry points that inflate that layout or wrap a view already inflated from
 * it. The setters are abstract, so storing a value and scheduling a rebind is left to the concrete
 * subclass, and the getters here only read the fields back. Every inflate or bind call without a
 * component passes DataBindingUtil.getDefaultComponent() on to the deprecated overload, which
 * works with R.layout.title_white.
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

/**
 * White title bar with a back image and the title text.
 */
public abstract class TitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The getter reads this field with no lock, and the subclass setter assigns it on the caller's
   * thread.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mFinish;

  /**
   * The view arguments must come in the same order the subclass constructor casts them, back image
   * first and then title text.
   */
  protected TitleWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView tvTitle) {
    // The count is the number of observable local fields the binding watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setFinish(@Nullable View.OnClickListener finish);

  @Nullable
  public View.OnClickListener getFinish() {
    return mFinish;
  }

  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component held by DataBindingUtil, so binding adapters
    // supplied by that component stay in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleWhiteBinding>inflateInternal(inflater, R.layout.title_white, root, attachToRoot, component);
  }

  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached, and its layout_ attributes from the XML are not
    // applied against a parent.
    return ViewDataBinding.<TitleWhiteBinding>inflateInternal(inflater, R.layout.title_white, null, false, component);
  }

  public static TitleWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from title_white, such as the root of an include, and
    // the cast assumes the lookup returns this layout's binding.
    return (TitleWhiteBinding)bind(component, view, R.layout.title_white);
  }
}
