/*
 * Declares typed, non-null references to the views of the activity_search_list layout, including
 * the nested title-bar binding, plus the bindable SearchListActivity that the click handlers call.
 * A concrete subclass fills these fields through the protected constructor and implements
 * setActivity. The static inflate and bind methods create a binding for that layout or attach one
 * to an existing view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldavik.activity.R;
import com.aldavik.activity.ui.search.result.SearchListActivity;

public abstract class ActivitySearchListBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarEditorBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSelectorProposer;

  @NonNull
  public final TextView tvSelectorTmNumber;

  @NonNull
  public final TextView tvSelectorTmname;

  @NonNull
  public final View vSelectorAll;

  @NonNull
  public final View vSelectorApproximate;

  @NonNull
  public final View vSelectorExact;

  /**
   * Null until setActivity runs. The shown subclass sets it only in setActivity, which also marks
   * it dirty and sends a change notification.
   */
  @Bindable
  protected SearchListActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; here that
   * is one, the included title binding.
   */
  protected ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarEditorBinding includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvSelectorProposer, TextView tvSelectorTmNumber,
      TextView tvSelectorTmname, View vSelectorAll, View vSelectorApproximate,
      View vSelectorExact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSelectorProposer = tvSelectorProposer;
    this.tvSelectorTmNumber = tvSelectorTmNumber;
    this.tvSelectorTmname = tvSelectorTmname;
    this.vSelectorAll = vSelectorAll;
    this.vSelectorApproximate = vSelectorApproximate;
    this.vSelectorExact = vSelectorExact;
  }

  public abstract void setActivity(@Nullable SearchListActivity activity);

  @Nullable
  public SearchListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default DataBindingComponent to the deprecated
    // overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the new view is not
    // added to it.
    return ViewDataBinding.<ActivitySearchListBinding>inflateInternal(inflater, R.layout.activity_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the root element have nothing to
    // resolve against.
    return ViewDataBinding.<ActivitySearchListBinding>inflateInternal(inflater, R.layout.activity_search_list, null, false, component);
  }

  public static ActivitySearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from activity_search_list.
    return (ActivitySearchListBinding)bind(component, view, R.layout.activity_search_list);
  }
}
