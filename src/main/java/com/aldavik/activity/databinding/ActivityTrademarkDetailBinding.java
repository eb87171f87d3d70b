/*
 * Holds typed references to the views of the trademark detail layout, plus two bindable variables:
 * an info bean and the hosting activity. A concrete subclass turns these into view updates. The
 * static inflate overloads build an instance by inflating that layout, and the bind overloads
 * attach to a view already inflated from it. Overloads that take no component pass the default
 * binding component on to the deprecated ones. The setters are abstract so the subclass can mark
 * the variable dirty and schedule a rebind, while the getters only return the last value stored.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.bean.TrademarkDetailsInfo;
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity;

public abstract class ActivityTrademarkDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so each reference
   * stays fixed for the lifetime of this binding object.
   */
  @NonNull
  public final TextView btnBackToHome;

  @NonNull
  public final TextView btnCommitTel;

  @NonNull
  public final TextView btnConsultation;

  @NonNull
  public final TextView btnGoToNotary;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBannerTop;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final LinearLayout llAnalogueGroup;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RadioButton rbInfo;

  @NonNull
  public final RadioButton rbProgress;

  @NonNull
  public final RadioGroup rbTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnnouncementDate;

  @NonNull
  public final TextView tvAnnouncementIssue;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvGjzcrq;

  @NonNull
  public final TextView tvHqzdrq;

  @NonNull
  public final TextView tvIsCommon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHit;

  @NonNull
  public final TextView tvPrivateDate;

  @NonNull
  public final TextView tvPrivateEnd;

  @NonNull
  public final TextView tvRegCategory;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvRegIssue;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSbBetween;

  @NonNull
  public final TextView tvSbGroup;

  @NonNull
  public final TextView tvTmCategory;

  @NonNull
  public final TextView tvTmDescription;

  @NonNull
  public final TextView tvTmId;

  @NonNull
  public final TextView tvTmName;

  @NonNull
  public final TextView tvYxqrq;

  @NonNull
  public final View vInfo;

  @NonNull
  public final View vProgress;

  @NonNull
  public final View vStatus;

  /**
   * Last bean handed to setInfo; null until then and may be set back to null, in which case the
   * subclass pushes null strings into the bound views.
   */
  @Bindable
  protected TrademarkDetailsInfo mInfo;

  /**
   * Click handlers in the subclass read this field at click time and do nothing while it is null.
   */
  @Bindable
  protected TrademarkDetailActivity mActivity;

  /**
   * Receives views the subclass has already located and stores them without checks. The subclass
   * must pass them in exactly this parameter order, since every argument except the last three is
   * a TextView, ImageView or LinearLayout and a swap would still compile.
   */
  protected ActivityTrademarkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackToHome, TextView btnCommitTel, TextView btnConsultation,
      TextView btnGoToNotary, ImageView ivBanner, ImageView ivBannerTop, ImageView ivShare,
      ImageView leftView, LinearLayout llAnalogueGroup, LinearLayout llPrice,
      LinearLayout llProgress, RadioButton rbInfo, RadioButton rbProgress, RadioGroup rbTitle,
      TextView title, TextView tvAnnouncementDate, TextView tvAnnouncementIssue,
      TextView tvCollection, TextView tvGjzcrq, TextView tvHqzdrq, TextView tvIsCommon,
      TextView tvPrice, TextView tvPriceHit, TextView tvPrivateDate, TextView tvPrivateEnd,
      TextView tvRegCategory, TextView tvRegDate, TextView tvRegIssue, TextView tvRmb,
      TextView tvSbBetween, TextView tvSbGroup, TextView tvTmCategory, TextView tvTmDescription,
      TextView tvTmId, TextView tvTmName, TextView tvYxqrq, View vInfo, View vProgress,
      View vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.btnCommitTel = btnCommitTel;
    this.btnConsultation = btnConsultation;
    this.btnGoToNotary = btnGoToNotary;
    this.ivBanner = ivBanner;
    this.ivBannerTop = ivBannerTop;
    this.ivShare = ivShare;
    this.leftView = leftView;
    this.llAnalogueGroup = llAnalogueGroup;
    this.llPrice = llPrice;
    this.llProgress = llProgress;
    this.rbInfo = rbInfo;
    this.rbProgress = rbProgress;
    this.rbTitle = rbTitle;
    this.title = title;
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvAnnouncementIssue = tvAnnouncementIssue;
    this.tvCollection = tvCollection;
    this.tvGjzcrq = tvGjzcrq;
    this.tvHqzdrq = tvHqzdrq;
    this.tvIsCommon = tvIsCommon;
    this.tvPrice = tvPrice;
    this.tvPriceHit = tvPriceHit;
    this.tvPrivateDate = tvPrivateDate;
    this.tvPrivateEnd = tvPrivateEnd;
    this.tvRegCategory = tvRegCategory;
    this.tvRegDate = tvRegDate;
    this.tvRegIssue = tvRegIssue;
    this.tvRmb = tvRmb;
    this.tvSbBetween = tvSbBetween;
    this.tvSbGroup = tvSbGroup;
    this.tvTmCategory = tvTmCategory;
    this.tvTmDescription = tvTmDescription;
    this.tvTmId = tvTmId;
    this.tvTmName = tvTmName;
    this.tvYxqrq = tvYxqrq;
    this.vInfo = vInfo;
    this.vProgress = vProgress;
    this.vStatus = vStatus;
  }

  /**
   * Implementations store the bean, flag it dirty and request a rebind, so view texts change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setInfo(@Nullable TrademarkDetailsInfo info);

  @Nullable
  public TrademarkDetailsInfo getInfo() {
    return mInfo;
  }

  /**
   * As with setInfo, the value is only stored and flagged; the subclass's click handlers pick it
   * up when a click happens.
   */
  public abstract void setActivity(@Nullable TrademarkDetailActivity activity);

  @Nullable
  public TrademarkDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ActivityTrademarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id directly, so the returned object always corresponds to
    // activity_trademark_detail whatever component is supplied.
    return ViewDataBinding.<ActivityTrademarkDetailBinding>inflateInternal(inflater, R.layout.activity_trademark_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrademarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityTrademarkDetailBinding>inflateInternal(inflater, R.layout.activity_trademark_detail, null, false, component);
  }

  @NonNull
  public static ActivityTrademarkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_trademark_detail; a view from another
    // layout yields a different binding class and the cast fails.
    return (ActivityTrademarkDetailBinding)bind(component, view, R.layout.activity_trademark_detail);
  }
}
