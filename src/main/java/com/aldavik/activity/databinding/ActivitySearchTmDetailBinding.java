/*
 * Declares non-null typed references to seventeen views of the activity_search_tm_detail layout,
 * plus the nested TitleConsultationBinding. It also holds three bindable values: a group string, a
 * TrademarkDetailsInfo and the SearchTmDetailActivity. A concrete subclass supplies the views
 * through the protected constructor and implements the three setters, while the getters here only
 * return the stored fields. Static inflate and bind methods create a binding from that layout or
 * attach one to a view inflated from it.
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
import com.aldavik.activity.bean.TrademarkDetailsInfo;
import com.aldavik.activity.ui.search.detail.SearchTmDetailActivity;

public abstract class ActivitySearchTmDetailBinding extends ViewDataBinding {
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
   * All three bindable fields start null, so each getter returns null until its matching setter
   * has run.
   */
  @Bindable
  protected String mGroupStr;

  @Bindable
  protected TrademarkDetailsInfo mInfo;

  @Bindable
  protected SearchTmDetailActivity mActivity;

  /**
   * Parameters come in alphabetical field order, and the assignments follow the same order. Many
   * parameters share the TextView or LinearLayout type, so passing two of them in swapped
   * positions still compiles but binds the wrong views.
   */
  protected ActivitySearchTmDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomlayout, TextView btnDetailBuy, TextView btnDetailSale,
      TextView btnDetailSignUp, TitleConsultationBinding includeTitle, ImageView ivCurrentStatus,
      LinearLayout llDetailProduct, LinearLayout llDetailSale, LinearLayout llDetailSignUp,
      LinearLayout llDetailStatus, ScrollView scrollview, TextView tvDetailApplyTime,
      TextView tvDetailBrandCategory, TextView tvDetailBrandName, TextView tvDetailBrandNumber,
      TextView tvDetailProxy, TextView tvDetailState, TextView tvDetailValidityTime) {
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
   * Implemented by the concrete binding; getGroupStr below only reads the stored field.
   */
  public abstract void setGroupStr(@Nullable String groupStr);

  @Nullable
  public String getGroupStr() {
    return mGroupStr;
  }

  public abstract void setInfo(@Nullable TrademarkDetailsInfo info);

  @Nullable
  public TrademarkDetailsInfo getInfo() {
    return mInfo;
  }

  public abstract void setActivity(@Nullable SearchTmDetailActivity activity);

  @Nullable
  public SearchTmDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySearchTmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default DataBindingComponent to the deprecated
    // overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivitySearchTmDetailBinding>inflateInternal(inflater, R.layout.activity_search_tm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the root element have nothing to resolve
    // against.
    return ViewDataBinding.<ActivitySearchTmDetailBinding>inflateInternal(inflater, R.layout.activity_search_tm_detail, null, false, component);
  }

  public static ActivitySearchTmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_search_tm_detail.
    return (ActivitySearchTmDetailBinding)bind(component, view, R.layout.activity_search_tm_detail);
  }
}
