/*
 * Exposes the home layout's banner, three images, two linear layouts and the menu RecyclerView as
 * final fields. It also holds the HomeFragment that the layout's click expression calls. The
 * fragment sits in the @Bindable field mFragment; setFragment is abstract so the concrete subclass
 * flags the change and rebinds, while getFragment only returns the field, which is null before any
 * set. Inflate and bind overloads without a component forward to the default-component ones, which
 * pass R.layout.fragment_home to the ViewDataBinding base.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.ui.home.HomeFragment;
import com.youth.banner.Banner;

/**
 * Home tab: logo background and logo, the consultation icon, the search box that calls
 * fragment.toSearch(), the menu grid and the banner (hidden until data arrives).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivConsultation;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoBg;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView menu;

  /**
   * The subclass's click handler reads this field at tap time, so it can be set or replaced after
   * inflation; null makes the search tap do nothing.
   */
  @Bindable
  protected HomeFragment mFragment;

  /**
   * Views arrive in alphabetical field order; llParent is the layout root, taken from slot 0 by
   * the subclass.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivConsultation, ImageView ivLogo, ImageView ivLogoBg,
      LinearLayout llParent, LinearLayout llSearch, RecyclerView menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivConsultation = ivConsultation;
    this.ivLogo = ivLogo;
    this.ivLogoBg = ivLogoBg;
    this.llParent = llParent;
    this.llSearch = llSearch;
    this.menu = menu;
  }

  /**
   * Implementations must store the value in mFragment, because getFragment and the click handler
   * read only that field.
   */
  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root immediately; false leaves attaching to the
    // caller.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent yet.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
