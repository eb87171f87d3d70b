/*
 * Holds the picture and four text views of a trademark row, along with the ApplicantTmInfo behind
 * them. It creates the binding from R.layout.item_applicant_tm by inflating the layout or by
 * wrapping an existing root view. The info setter is abstract, so storing a value and scheduling
 * the view update happen in the implementation, while getInfo only returns the field. Every
 * inflate and bind overload reaches the library with that layout id, and the shorter ones supply
 * the default component.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.bean.ApplicantTmInfo;

/**
 * One trademark of an applicant: picture, name, registration number, class and status.
 */
public abstract class ItemApplicantTmBinding extends ViewDataBinding {
  /**
   * Picture view; nothing in this class sets its content.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView tvItemBrandCategory;

  @NonNull
  public final TextView tvItemBrandName;

  @NonNull
  public final TextView tvItemBrandNumber;

  @NonNull
  public final TextView tvItemBrandState;

  /**
   * Null is allowed, and it is what getInfo returns until setInfo is called.
   */
  @Bindable
  protected ApplicantTmInfo mInfo;

  /**
   * The parameters are in alphabetical order by view name, and callers must pass their views in
   * that same order.
   */
  protected ItemApplicantTmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, TextView tvItemBrandCategory, TextView tvItemBrandName,
      TextView tvItemBrandNumber, TextView tvItemBrandState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvItemBrandCategory = tvItemBrandCategory;
    this.tvItemBrandName = tvItemBrandName;
    this.tvItemBrandNumber = tvItemBrandNumber;
    this.tvItemBrandState = tvItemBrandState;
  }

  public abstract void setInfo(@Nullable ApplicantTmInfo info);

  @Nullable
  public ApplicantTmInfo getInfo() {
    // Returns the stored value, which may not be shown yet if a rebind is still pending.
    return mInfo;
  }

  @NonNull
  public static ItemApplicantTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicantTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplicantTmBinding>inflateInternal(inflater, R.layout.item_applicant_tm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplicantTmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicantTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemApplicantTmBinding>inflateInternal(inflater, R.layout.item_applicant_tm, null, false, component);
  }

  public static ItemApplicantTmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplicantTmBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_applicant_tm layout for the cast to hold.
    return (ItemApplicantTmBinding)bind(component, view, R.layout.item_applicant_tm);
  }
}
