/*
 * Declares the views and variables of the activity_busniess_list layout: a RecyclerView, an
 * included white title binding and a hint text view, plus bindable BusinessListActivity and
 * BusinessListViewModel fields. Static inflate and bind methods build an instance through the data
 * binding library, and subclasses implement the setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.ui.business.BusinessListActivity;
import com.aldavik.activity.ui.business.BusinessListViewModel;

public abstract class ActivityBusniessListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView busRecycler;

  @NonNull
  public final TitleWhiteBinding includeTitle;

  @NonNull
  public final TextView patentHint;

  @Bindable
  protected BusinessListActivity mActivity;

  @Bindable
  protected BusinessListViewModel mViewModel;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is the observed-field count
   * passed on to the base class.
   */
  protected ActivityBusniessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView busRecycler, TitleWhiteBinding includeTitle, TextView patentHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busRecycler = busRecycler;
    this.includeTitle = includeTitle;
    this.patentHint = patentHint;
  }

  public abstract void setActivity(@Nullable BusinessListActivity Activity);

  @Nullable
  public BusinessListActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable BusinessListViewModel ViewModel);

  @Nullable
  public BusinessListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBusniessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusniessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_busniess_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusniessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, using the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityBusniessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_busniess_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_busniess_list; the cast assumes the view comes
   * from that layout.
   */
  @NonNull
  public static ActivityBusniessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusniessListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusniessListBinding)bind(component, view, R.layout.activity_busniess_list);
  }
}
