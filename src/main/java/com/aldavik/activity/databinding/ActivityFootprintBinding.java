/*
 * Holds the typed title include, list and refresh layout of the footprint layout plus the activity
 * variable, and offers static factories that inflate the layout or attach to an existing root. The
 * data binding library builds the concrete subclass for R.layout.activity_footprint and the
 * factories return it typed as this class. Only the subclass's setActivity writes the activity,
 * and it also schedules a rebind.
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
 * Binding for activity_footprint: a title bar over a pull-to-refresh list.
 */
public abstract class ActivityFootprintBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar; the subclass sets its title and back callback.
   */
  @NonNull
  public final com.aldavik.activity.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Pull-to-refresh container wrapping the list; nothing in the binding configures it.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected com.aldavik.activity.ui.mine.footprint.FootprintActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass watches.
   */
  protected ActivityFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.aldavik.activity.databinding.IncludeTitleBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setActivity(@Nullable com.aldavik.activity.ui.mine.footprint.FootprintActivity activity);

  @Nullable
  public com.aldavik.activity.ui.mine.footprint.FootprintActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityFootprintBinding>inflateInternal(inflater, R.layout.activity_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityFootprintBinding>inflateInternal(inflater, R.layout.activity_footprint, null, false, component);
  }

  public static ActivityFootprintBinding bind(@NonNull View view) {
    // Same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFootprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_footprint layout, or the cast fails.
    return (ActivityFootprintBinding)bind(component, view, R.layout.activity_footprint);
  }
}
