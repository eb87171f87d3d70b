/*
 * Holds the two text views of an applicant row and the ApplicantInfo shown in them. It builds the
 * binding from R.layout.item_applicant by inflating the layout or by wrapping an existing root.
 * setInfo is left to the implementation, which records the value and schedules the update of both
 * views; getInfo just returns the field. Every inflate and bind overload reaches the library with
 * that one layout id, and the shorter ones add the default component.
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
import com.aldavik.activity.bean.ApplicantInfo;

/**
 * One applicant row: name and trademark count.
 */
public abstract class ItemApplicantBinding extends ViewDataBinding {
  /**
   * Gets the labelled count text on each pass that rebinds info, so text set here by hand is
   * overwritten then.
   */
  @NonNull
  public final TextView tvItemProposerBrandNumber;

  @NonNull
  public final TextView tvItemProposerName;

  /**
   * Null is allowed; the name view then gets null text and the count view keeps its label followed
   * by the text null.
   */
  @Bindable
  protected ApplicantInfo mInfo;

  protected ItemApplicantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemProposerBrandNumber, TextView tvItemProposerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemProposerBrandNumber = tvItemProposerBrandNumber;
    this.tvItemProposerName = tvItemProposerName;
  }

  public abstract void setInfo(@Nullable ApplicantInfo info);

  @Nullable
  public ApplicantInfo getInfo() {
    // Returns the object last passed to setInfo, even before the views show it.
    return mInfo;
  }

  @NonNull
  public static ItemApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplicantBinding>inflateInternal(inflater, R.layout.item_applicant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplicantBinding>inflateInternal(inflater, R.layout.item_applicant, null, false, component);
  }

  public static ItemApplicantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplicantBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_applicant layout for the cast to hold.
    return (ItemApplicantBinding)bind(component, view, R.layout.item_applicant);
  }
}
