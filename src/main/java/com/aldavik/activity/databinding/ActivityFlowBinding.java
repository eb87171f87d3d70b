/*
 * Declares the typed title include and step list of the flow layout plus the activity variable,
 * and static factories that inflate the layout or bind an existing root. Each factory goes through
 * the data binding library, which builds the concrete subclass for R.layout.activity_flow and
 * returns it typed as this class. The activity is written only through the subclass's setActivity.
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

/**
 * Binding for activity_flow: a title bar over the list of a trademark's procedure steps.
 */
public abstract class ActivityFlowBinding extends ViewDataBinding {
  /**
   * The title bar's binding object; its title and back action are set by the subclass.
   */
  @NonNull
  public final com.aldavik.activity.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.aldavik.activity.ui.search.detail.FlowActivity mActivity;

  /**
   * The views arrive already cast from the array that mapBindings filled.
   */
  protected ActivityFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.aldavik.activity.databinding.IncludeTitleBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and schedule a rebind when storing the
   * activity.
   */
  public abstract void setActivity(@Nullable com.aldavik.activity.ui.search.detail.FlowActivity activity);

  @Nullable
  public com.aldavik.activity.ui.search.detail.FlowActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ActivityFlowBinding>inflateInternal(inflater, R.layout.activity_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityFlowBinding>inflateInternal(inflater, R.layout.activity_flow, null, false, component);
  }

  public static ActivityFlowBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_flow layout, or the cast fails.
    return (ActivityFlowBinding)bind(component, view, R.layout.activity_flow);
  }
}
