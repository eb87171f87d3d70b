/*
 * Gives typed access to R.layout.activity_search: final references to the search edit field, two
 * ImageViews, the history RecyclerView, a search TextView, three selector TextViews and three
 * plain Views with matching name suffixes, and the nested TitlebarTextBinding, plus bindable
 * activity and view-model variables. A subclass passes the located views to the constructor and
 * stores the variables through the abstract setters. Callers get an instance from inflate or bind,
 * each tied to the same layout id.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.ui.search.SearchActivity;
import com.aldavik.activity.ui.search.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final TitlebarTextBinding includeTitle;

  @NonNull
  public final ImageView ivSearchEtDelete;

  @NonNull
  public final RecyclerView searchHis;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectorBrandname;

  @NonNull
  public final TextView tvSelectorBrandnumber;

  @NonNull
  public final TextView tvSelectorProposer;

  @NonNull
  public final View vSelectorBrandname;

  @NonNull
  public final View vSelectorBrandnumber;

  @NonNull
  public final View vSelectorProposer;

  @Bindable
  protected SearchActivity mActivity;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Views come in alphabetical order of field name; four TextViews and three Views share types, so
   * a swapped argument would still compile and bind the wrong view.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView iconSearch, TitlebarTextBinding includeTitle,
      ImageView ivSearchEtDelete, RecyclerView searchHis, TextView tvSearch,
      TextView tvSelectorBrandname, TextView tvSelectorBrandnumber, TextView tvSelectorProposer,
      View vSelectorBrandname, View vSelectorBrandnumber, View vSelectorProposer) {
    // Passes the observed-field count up so the superclass can track that many fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.includeTitle = includeTitle;
    this.ivSearchEtDelete = ivSearchEtDelete;
    this.searchHis = searchHis;
    this.tvSearch = tvSearch;
    this.tvSelectorBrandname = tvSelectorBrandname;
    this.tvSelectorBrandnumber = tvSelectorBrandnumber;
    this.tvSelectorProposer = tvSelectorProposer;
    this.vSelectorBrandname = vSelectorBrandname;
    this.vSelectorBrandnumber = vSelectorBrandnumber;
    this.vSelectorProposer = vSelectorProposer;
  }

  /**
   * Abstract so the subclass can mark the change and schedule a rebind after storing the activity.
   */
  public abstract void setActivity(@Nullable SearchActivity activity);

  @Nullable
  public SearchActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; the subclass decides what storing a view model triggers.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search and builds the binding in one call; attachToRoot follows
    // LayoutInflater rules, adding the view to root only when true.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the layout's own root keeps its
    // parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a general binding for the layout id, and the cast holds only if the
    // view came from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
