/*
 * Declares the typed binding for the applicant trademark detail layout: public references to its
 * buttons, text fields, status image, section layouts, scroll view and included title bar, plus
 * three bindable variables for a group string, an ApplicantTmDetailInfo and the detail activity.
 * Each view field is set once in the constructor from views the concrete subclass locates, and the
 * getters return whatever the subclass setters stored. Static inflate and bind helpers create or
 * attach an instance through ViewDataBinding.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.bean.ApplicantTmDetailInfo;
import com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity;

public abstract class ActivityApplicantTmDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomlayout;

  @NonNull
  public final TextView btnDetailBuy;

  @NonNull
  public final TextView btnDetailSale;

  @NonNull
  public final TextView btnDetailSignUp;

  @NonNull
  public final TitleConsultationBinding includeTitle;

  @NonNull
  public final ImageView ivCurrentStatus;

  @NonNull
  public final LinearLayout llDetailProduct;

  @NonNull
  public final LinearLayout llDetailSale;

  @NonNull
  public final LinearLayout llDetailSignUp;

  @NonNull
  public final LinearLayout llDetailStatus;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvDetailApplyTime;

  @NonNull
  public final TextView tvDetailBrandCategory;

  @NonNull
  public final TextView tvDetailBrandName;

  @NonNull
  public final TextView tvDetailBrandNumber;

  @NonNull
  public final TextView tvDetailProxy;

  @NonNull
  public final TextView tvDetailState;

  @NonNull
  public final TextView tvDetailValidityTime;

  /**
   * These variables start as null and are assigned only through the subclass setters, so each
   * getter returns null until its setter has run.
   */
  @Bindable
  protected String mGroupStr;
  @Bindable
  protected ApplicantTmDetailInfo mInfo;
  @Bindable
  protected ApplicantTmDetailActivity mActivity;

  /**
   * Stores the views in parameter order; many parameters share the TextView or LinearLayout type,
   * so a change in the order the subclass passes them would put views into the wrong fields
   * without any compile error.
   */
  protected ActivityApplicantTmDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomlayout, TextView btnDetailBuy,
      TextView btnDetailSale, TextView btnDetailSignUp, TitleConsultationBinding includeTitle,
      ImageView ivCurrentStatus, LinearLayout llDetailProduct, LinearLayout llDetailSale,
      LinearLayout llDetailSignUp, LinearLayout llDetailStatus, ScrollView scrollview,
      TextView tvDetailApplyTime, TextView tvDetailBrandCategory, TextView tvDetailBrandName,
      TextView tvDetailBrandNumber, TextView tvDetailProxy, TextView tvDetailState,
      TextView tvDetailValidityTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomlayout = bottomlayout;
    this.btnDetailBuy = btnDetailBuy;
    this.btnDetailSale = btnDetailSale;
    this.btnDetailSignUp = btnDetailSignUp;
    this.includeTitle = includeTitle;
    this.ivCurrentStatus = ivCurrentStatus;
    this.llDetailProduct = llDetailProduct;
    this.llDetailSale = llDetailSale;
    this.llDetailSignUp = llDetailSignUp;
    this.llDetailStatus = llDetailStatus;
    this.scrollview = scrollview;
    this.tvDetailApplyTime = tvDetailApplyTime;
    this.tvDetailBrandCategory = tvDetailBrandCategory;
    this.tvDetailBrandName = tvDetailBrandName;
    this.tvDetailBrandNumber = tvDetailBrandNumber;
    this.tvDetailProxy = tvDetailProxy;
    this.tvDetailState = tvDetailState;
    this.tvDetailValidityTime = tvDetailValidityTime;
  }

  /**
   * Setters are abstract; the concrete class decides how each variable marks pending changes and
   * what a rebind updates.
   */
  public abstract void setGroupStr(@Nullable String groupStr);

  @Nullable
  public String getGroupStr() {
    return mGroupStr;
  }

  public abstract void setInfo(@Nullable ApplicantTmDetailInfo info);

  @Nullable
  public ApplicantTmDetailInfo getInfo() {
    return mInfo;
  }

  public abstract void setActivity(@Nullable ApplicantTmDetailActivity activity);

  @Nullable
  public ApplicantTmDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component; root and attachToRoot go straight to inflation of
   * activity_applicant_tm_detail.
   */
  @NonNull
  public static ActivityApplicantTmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object and forwards it with the layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityApplicantTmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicantTmDetailBinding>inflateInternal(inflater, R.layout.activity_applicant_tm_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the root view itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityApplicantTmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicantTmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicantTmDetailBinding>inflateInternal(inflater, R.layout.activity_applicant_tm_detail, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityApplicantTmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from activity_applicant_tm_detail.
   */
  @Deprecated
  public static ActivityApplicantTmDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplicantTmDetailBinding)bind(component, view, R.layout.activity_applicant_tm_detail);
  }
}
