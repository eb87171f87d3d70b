/*
 * Declares the typed binding for the trademark registration layout. It holds final references to
 * ten views, one of them an included title-consultation binding, plus two bindable variables: the
 * activity and the view model. Subclasses implement the abstract setters; the getters return the
 * stored fields directly. Static inflate and bind overloads load or attach
 * R.layout.activity_tm_register, and those without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.aldavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.activity.R;
import com.aldavik.activity.ui.registertm.TmRegisterActivity;
import com.aldavik.activity.ui.registertm.TmRegisterViewModel;

public abstract class ActivityTmRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGuaranteeDetail;

  @NonNull
  public final LinearLayout btnInternationalDetail;

  @NonNull
  public final LinearLayout btnNormalDetail;

  @NonNull
  public final TextView button;

  @NonNull
  public final EditText edittext;

  /**
   * The title is a nested binding, not a plain view, so subclasses can forward invalidation and
   * the lifecycle owner to it.
   */
  @NonNull
  public final TitleConsultationBinding includeTitle;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tmGuaranteeRegPrice;

  @NonNull
  public final TextView tmRegPrice;

  /**
   * Protected, so a subclass setter stores the value here and decides how to flag and rebind.
   */
  @Bindable
  protected TmRegisterActivity mActivity;

  @Bindable
  protected TmRegisterViewModel mViewModel;

  /**
   * The views come from the subclass after it maps the layout, and each is assigned once to a
   * final field.
   */
  protected ActivityTmRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGuaranteeDetail, LinearLayout btnInternationalDetail,
      LinearLayout btnNormalDetail, TextView button, EditText edittext,
      TitleConsultationBinding includeTitle, ImageView ivSearchIcon, ScrollView scrollview,
      TextView tmGuaranteeRegPrice, TextView tmRegPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuaranteeDetail = btnGuaranteeDetail;
    this.btnInternationalDetail = btnInternationalDetail;
    this.btnNormalDetail = btnNormalDetail;
    this.button = button;
    this.edittext = edittext;
    this.includeTitle = includeTitle;
    this.ivSearchIcon = ivSearchIcon;
    this.scrollview = scrollview;
    this.tmGuaranteeRegPrice = tmGuaranteeRegPrice;
    this.tmRegPrice = tmRegPrice;
  }

  /**
   * The getter below reads mActivity, so an implementation must store the argument there.
   */
  public abstract void setActivity(@Nullable TmRegisterActivity activity);

  @Nullable
  public TmRegisterActivity getActivity() {
    return mActivity;
  }

  /**
   * Implementations are expected to store the value in mViewModel, which the getter returns.
   */
  public abstract void setViewModel(@Nullable TmRegisterViewModel viewModel);

  @Nullable
  public TmRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTmRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTmRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to the given parent.
    return ViewDataBinding.<ActivityTmRegisterBinding>inflateInternal(inflater, R.layout.activity_tm_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTmRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTmRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach it.
    return ViewDataBinding.<ActivityTmRegisterBinding>inflateInternal(inflater, R.layout.activity_tm_register, null, false, component);
  }

  public static ActivityTmRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTmRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_tm_register.
    return (ActivityTmRegisterBinding)bind(component, view, R.layout.activity_tm_register);
  }
}
