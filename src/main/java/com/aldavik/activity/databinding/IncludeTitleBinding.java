/*
 * Holds the title bar's two text views and its two bindable values, the title string and the click
 * listener. It creates the binding from R.layout.include_title either by inflating the layout or
 * by binding an existing root. The setters are abstract: the implementation stores the value,
 * marks it dirty and schedules a rebind. The getters here only read the protected fields. All
 * inflate and bind overloads reach the library with that one layout id, using the default
 * component when none is given.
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

import com.aldavik.activity.R;

/**
 * Title bar included by the setting and modify screens: a back image that runs the finish
 * listener, the title text and a hidden menu text the screens fill themselves.
 */
public abstract class IncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setTitle and read by the implementation when it refreshes tvTitle; null
   * is allowed.
   */
  @Bindable
  protected String mTitle;

  /**
   * Listener for the back image; null clears it on the next pass, since the implementation passes
   * it straight to setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mFinish;

  protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMenu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must also schedule a rebind, since only a binding pass changes tvTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setFinish(@Nullable View.OnClickListener finish);

  @Nullable
  public View.OnClickListener getFinish() {
    // Returns the stored listener, not one read back from the view.
    return mFinish;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, null, false, component);
  }

  public static IncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_title layout for the cast to hold.
    return (IncludeTitleBinding)bind(component, view, R.layout.include_title);
  }
}
