/*
 * Gives typed access to the R.layout.activity_modify layout: final references to the content edit
 * field, the name label and the nested title bar binding, plus three bindable variables (activity,
 * view model, title) whose setters a subclass supplies. Callers get an instance from inflate,
 * which inflates the layout and builds the binding in one call, or from bind, which wraps a view
 * already inflated from that layout. The getters only return what the last setter stored.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.ui.mine.setting.ModifyActivity;
import com.aldavik.activity.ui.mine.setting.SettingViewModel;

public abstract class ActivityModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserinfoContent;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView tvUserinfoName;

  @Bindable
  protected ModifyActivity mActivity;

  @Bindable
  protected SettingViewModel mViewModel;

  @Bindable
  protected String mTitle;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount is passed up so the
   * superclass can track that many observed fields for the subclass.
   */
  protected ActivityModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserinfoContent, IncludeTitleBinding includeTitle, TextView tvUserinfoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserinfoContent = etUserinfoContent;
    this.includeTitle = includeTitle;
    this.tvUserinfoName = tvUserinfoName;
  }

  /**
   * Abstract so the concrete subclass can mark the value as changed and schedule a rebind after
   * storing it.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns null until setTitle has been called with a value.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(@Nullable ModifyActivity activity);

  @Nullable
  public ModifyActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_modify and returns the binding tied to it; under LayoutInflater rules,
    // attachToRoot true adds the view to root, and false uses root only for layout parameters.
    return ViewDataBinding.<ActivityModifyBinding>inflateInternal(inflater, R.layout.activity_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the layout's own root keeps its
    // parameters.
    return ViewDataBinding.<ActivityModifyBinding>inflateInternal(inflater, R.layout.activity_modify, null, false, component);
  }

  public static ActivityModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a general binding for the layout id, and the cast holds only if the
    // view was inflated from activity_modify.
    return (ActivityModifyBinding)bind(component, view, R.layout.activity_modify);
  }
}
