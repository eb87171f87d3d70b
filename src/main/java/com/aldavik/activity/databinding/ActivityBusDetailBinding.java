/*
 * Declares the views and variables of the activity_bus_detail layout. Final fields hold the views
 * the binding exposes, and three bindable fields hold a BusinessInfo, the BusinessDetailActivity
 * and a view model. Static inflate and bind methods create an instance through the data binding
 * library. Subclasses supply the setters; the getters only return the stored field.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.bean.BusinessInfo;
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity;
import com.aldavik.activity.ui.business.detail.BusinessDetailViewModel;

public abstract class ActivityBusDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout busContext;

  @NonNull
  public final TextView busName;

  @NonNull
  public final TextView customer;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final TitleConsultationBinding includeTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView submitPhone;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected BusinessInfo mInfo;

  @Bindable
  protected BusinessDetailActivity mActivity;

  @Bindable
  protected BusinessDetailViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in its mapped bindings array;
   * _localFieldCount is the number of observed fields, passed on to the base class.
   */
  protected ActivityBusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout busContext, TextView busName, TextView customer, LinearLayout footLayout,
      TitleConsultationBinding includeTitle, TextView price, TextView submitPhone,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busContext = busContext;
    this.busName = busName;
    this.customer = customer;
    this.footLayout = footLayout;
    this.includeTitle = includeTitle;
    this.price = price;
    this.submitPhone = submitPhone;
    this.subtitle = subtitle;
  }

  /**
   * Implementations store the value and decide whether a redraw follows.
   */
  public abstract void setInfo(@Nullable BusinessInfo Info);

  @Nullable
  public BusinessInfo getInfo() {
    return mInfo;
  }

  public abstract void setActivity(@Nullable BusinessDetailActivity Activity);

  @Nullable
  public BusinessDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable BusinessDetailViewModel ViewModel);

  @Nullable
  public BusinessDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_bus_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_bus_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bus_detail; the cast assumes the view belongs to
   * that layout.
   */
  @NonNull
  public static ActivityBusDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusDetailBinding)bind(component, view, R.layout.activity_bus_detail);
  }
}
