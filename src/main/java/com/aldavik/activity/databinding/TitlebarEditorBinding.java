/*
 * Declares the four views of the titlebar_editor layout as public fields, two bindable variables
 * title and finish with getters, setters left abstract for the concrete binding, and static
 * factories. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.titlebar_editor. bind wraps a view that is already
 * inflated from that layout.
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

import com.aldavik.activity.R;

/**
 * Title bar holding a search field: back image, the editable keyword, a clear image and a
 * search text. Only finish is bound; title is kept for the include contract.
 */
public abstract class TitlebarEditorBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so a reference kept for a
   * listener or a text watcher stays valid for the life of the binding.
   */
  @NonNull
  public final EditText etTextbarCenter;

  @NonNull
  public final ImageView ivTextbarDelete;

  /**
   * This field is typed as ImageView, so only image and view methods are available on it.
   */
  @NonNull
  public final ImageView tvTextbarLeft;

  @NonNull
  public final TextView tvTextbarRight;

  /**
   * getTitle reads this field with no lock, and returns whatever the subclass setter last stored.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mFinish;

  /**
   * The view arguments must follow this order (editor, delete image, left image, right text) to
   * match the casts in the subclass constructor.
   */
  protected TitlebarEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTextbarCenter, ImageView ivTextbarDelete, ImageView tvTextbarLeft,
      TextView tvTextbarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTextbarCenter = etTextbarCenter;
    this.ivTextbarDelete = ivTextbarDelete;
    this.tvTextbarLeft = tvTextbarLeft;
    this.tvTextbarRight = tvTextbarRight;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setFinish(@Nullable View.OnClickListener finish);

  @Nullable
  public View.OnClickListener getFinish() {
    return mFinish;
  }

  @NonNull
  public static TitlebarEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component held by DataBindingUtil, so binding adapters
    // supplied by that component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitlebarEditorBinding>inflateInternal(inflater, R.layout.titlebar_editor, root, attachToRoot, component);
  }

  @NonNull
  public static TitlebarEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached, and its layout_ attributes are not applied against
    // a parent.
    return ViewDataBinding.<TitlebarEditorBinding>inflateInternal(inflater, R.layout.titlebar_editor, null, false, component);
  }

  public static TitlebarEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from titlebar_editor, and the cast assumes the lookup
    // returns this layout's binding.
    return (TitlebarEditorBinding)bind(component, view, R.layout.titlebar_editor);
  }
}
