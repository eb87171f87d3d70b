/*
 * Gives typed access to the R.layout.activity_patent layout: final references to eight TextViews,
 * five ImageViews, four LinearLayouts, two RecyclerViews, two RadioButtons and the nested
 * consultation title bar binding, plus bindable activity and view-model variables. A subclass
 * fills the fields through the constructor and supplies the variable setters. Callers obtain an
 * instance only through inflate or bind, all tied to the same layout id.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.ui.patent.PatentActivity;
import com.aldavik.activity.ui.patent.PatentViewModel;

public abstract class ActivityPatentBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyName;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView btnConsultation;

  @NonNull
  public final TextView btnCopyrightHandle;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final TextView concessionalRate;

  @NonNull
  public final TitleConsultationBinding includeTitle;

  @NonNull
  public final TextView inquiry;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final LinearLayout llBtnBar;

  @NonNull
  public final LinearLayout llCopyrightContent;

  @NonNull
  public final LinearLayout llPatentContent;

  @NonNull
  public final TextView marketValue;

  @NonNull
  public final TextView onlineInquiry;

  @NonNull
  public final RecyclerView patentCls;

  @NonNull
  public final ImageView patentDbgf01;

  @NonNull
  public final ImageView patentDbgf02;

  @NonNull
  public final ImageView patentDbgf03;

  @NonNull
  public final ImageView patentDbgf04;

  @NonNull
  public final RecyclerView patentImg;

  @NonNull
  public final RadioButton swCopyright;

  @NonNull
  public final RadioButton swPatent;

  @Bindable
  protected PatentActivity mActivity;

  @Bindable
  protected PatentViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, not layout order; a subclass must pass them
   * in exactly this order, since many parameters share a type and a swapped argument would still
   * compile.
   */
  protected ActivityPatentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyName, ImageView banner, TextView btnConsultation, TextView btnCopyrightHandle,
      LinearLayout btnView, TextView concessionalRate, TitleConsultationBinding includeTitle,
      TextView inquiry, TextView introduction, LinearLayout llBtnBar,
      LinearLayout llCopyrightContent, LinearLayout llPatentContent, TextView marketValue,
      TextView onlineInquiry, RecyclerView patentCls, ImageView patentDbgf01,
      ImageView patentDbgf02, ImageView patentDbgf03, ImageView patentDbgf04,
      RecyclerView patentImg, RadioButton swCopyright, RadioButton swPatent) {
    // Passes the observed-field count up so the superclass can track that many fields for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyName = applyName;
    this.banner = banner;
    this.btnConsultation = btnConsultation;
    this.btnCopyrightHandle = btnCopyrightHandle;
    this.btnView = btnView;
    this.concessionalRate = concessionalRate;
    this.includeTitle = includeTitle;
    this.inquiry = inquiry;
    this.introduction = introduction;
    this.llBtnBar = llBtnBar;
    this.llCopyrightContent = llCopyrightContent;
    this.llPatentContent = llPatentContent;
    this.marketValue = marketValue;
    this.onlineInquiry = onlineInquiry;
    this.patentCls = patentCls;
    this.patentDbgf01 = patentDbgf01;
    this.patentDbgf02 = patentDbgf02;
    this.patentDbgf03 = patentDbgf03;
    this.patentDbgf04 = patentDbgf04;
    this.patentImg = patentImg;
    this.swCopyright = swCopyright;
    this.swPatent = swPatent;
  }

  /**
   * Abstract so the subclass decides whether storing a new activity marks a change and requests a
   * rebind.
   */
  public abstract void setActivity(@Nullable PatentActivity activity);

  @Nullable
  public PatentActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract like setActivity; the subclass chooses how much work storing a view model triggers.
   */
  public abstract void setViewModel(@Nullable PatentViewModel viewModel);

  @Nullable
  public PatentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_patent and builds the binding in one call; attachToRoot follows
    // LayoutInflater rules, adding the view to root only when true.
    return ViewDataBinding.<ActivityPatentBinding>inflateInternal(inflater, R.layout.activity_patent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the layout's own root keeps its
    // parameters.
    return ViewDataBinding.<ActivityPatentBinding>inflateInternal(inflater, R.layout.activity_patent, null, false, component);
  }

  public static ActivityPatentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a general binding for the layout id, and the cast holds only if the
    // view was inflated from activity_patent.
    return (ActivityPatentBinding)bind(component, view, R.layout.activity_patent);
  }
}
