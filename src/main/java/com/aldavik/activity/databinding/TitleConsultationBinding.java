/*
 * Holds the title_consultation views (leftView, rightView and title) plus two bindable values, a
 * title string and a finish click listener. Callers set these through setTitle and setFinish,
 * which a subclass such as TitleConsultationBindingImpl implements. All inflate and bind overloads
 * reach ViewDataBinding with R.layout.title_consultation.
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
 * Title bar with a back image on the left, the title in the middle and a consultation image on
 * the right. Screens attach their own listener to rightView.
 */
public abstract class TitleConsultationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftView;

  /**
   * Located by id. The binding never writes to it.
   */
  @NonNull
  public final ImageView rightView;

  @NonNull
  public final TextView title;

  /**
   * Read by getTitle and written only by the subclass's setTitle. It may be null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Read by getFinish and written only by setFinish. Null is allowed.
   */
  @Bindable
  protected View.OnClickListener mFinish;

  /**
   * Views arrive in field order: leftView, rightView, title.
   */
  protected TitleConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftView, ImageView rightView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftView = leftView;
    this.rightView = rightView;
    this.title = title;
  }

  /**
   * Implementations store the string and schedule a rebind of the title text only.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the listener and schedule a rebind of leftView's click handler only.
   */
  public abstract void setFinish(@Nullable View.OnClickListener finish);

  @Nullable
  public View.OnClickListener getFinish() {
    return mFinish;
  }

  @NonNull
  public static TitleConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the title bar to root immediately. With false, root only lends layout
    // params.
    return ViewDataBinding.<TitleConsultationBinding>inflateInternal(inflater, R.layout.title_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static TitleConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, XML layout params on the root are not applied.
    return ViewDataBinding.<TitleConsultationBinding>inflateInternal(inflater, R.layout.title_consultation, null, false, component);
  }

  public static TitleConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated title_consultation view. The cast holds because the layout id
    // chooses the class.
    return (TitleConsultationBinding)bind(component, view, R.layout.title_consultation);
  }
}
