/*
 * Declares the two views of the titlebar_text layout (a center text and a left image), the
 * bindable title and finish variables with getters, setters left abstract for the concrete
 * binding, and static inflate and bind entry points. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which work with
 * R.layout.titlebar_text.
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
 * Plain title bar: back image and the title text.
 */
public abstract class TitlebarTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTextbarCenter;

  /**
   * Despite its name this field is an ImageView, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvTextbarLeft;

  /**
   * Both variable fields are read by the getters with no lock and are assigned by the subclass
   * setters.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mFinish;

  /**
   * The text view comes before the image in this parameter list, and the subclass casts its array
   * slots to match that order.
   */
  protected TitlebarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTextbarCenter, ImageView tvTextbarLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTextbarCenter = tvTextbarCenter;
    this.tvTextbarLeft = tvTextbarLeft;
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
  public static TitlebarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component held by DataBindingUtil, so binding adapters
    // supplied by that component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitlebarTextBinding>inflateInternal(inflater, R.layout.titlebar_text, root, attachToRoot, component);
  }

  @NonNull
  public static TitlebarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached, and its layout_ attributes are not applied against
    // a parent.
    return ViewDataBinding.<TitlebarTextBinding>inflateInternal(inflater, R.layout.titlebar_text, null, false, component);
  }

  public static TitlebarTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarTextBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from titlebar_text, such as an included root, and the
    // cast assumes the lookup returns this layout's binding.
    return (TitlebarTextBinding)bind(component, view, R.layout.titlebar_text);
  }
}
