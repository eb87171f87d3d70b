/*
 * Declares the typed binding for the applicant trademark list layout: an included text title bar,
 * a RecyclerView and a SmartRefreshLayout, plus two bindable variables, a title string and an
 * ApplicantTmActivity. Static inflate and bind helpers build instances through ViewDataBinding,
 * and the concrete subclass implements the setters.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.ui.search.applicant.ApplicantTmActivity;

public abstract class ActivityApplicantTmBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarTextBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected String mTitle;
  @Bindable
  protected ApplicantTmActivity mActivity;

  /**
   * Views arrive already located by the subclass; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityApplicantTmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarTextBinding includeTitle, androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the implementation can mark the title dirty and schedule a rebind that pushes it
   * into the title bar.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(@Nullable ApplicantTmActivity activity);

  @Nullable
  public ApplicantTmActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates with the default component; root and attachToRoot go unchanged to inflation of
   * activity_applicant_tm.
   */
  @NonNull
  public static ActivityApplicantTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicantTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicantTmBinding>inflateInternal(inflater, R.layout.activity_applicant_tm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so sizing from a parent's layout params is not
   * applied.
   */
  @NonNull
  public static ActivityApplicantTmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicantTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicantTmBinding>inflateInternal(inflater, R.layout.activity_applicant_tm, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_applicant_tm; the cast holds only for views
   * from that layout.
   */
  public static ActivityApplicantTmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicantTmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplicantTmBinding)bind(component, view, R.layout.activity_applicant_tm);
  }
}
