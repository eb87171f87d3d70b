/*
 * ButterKnife view binding for RegTMActivity. The constructor looks up each annotated view under
 * the source root, casts it, stores it in the activity's fields, and attaches debouncing click
 * listeners that forward to the activity's handler methods. Each clickable view is also kept in
 * this object so that unbind can detach its listener. unbind clears the activity's fields and
 * listeners and can succeed only once.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.R;

public class RegTMActivity_ViewBinding implements Unbinder {
  private RegTMActivity target;

  /**
   * These references exist only so unbind can remove the listeners; the button has no field in the
   * activity at all.
   */
  private View leftViewButton;
  private View rightViewButton;
  private View needNotLoginButton;
  private View normalDetailButton;
  private View guaranteeDetailButton;
  private View internationalDetailButton;
  private View quickDetailButton;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window.
   */
  public RegTMActivity_ViewBinding(RegTMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegTMActivity_ViewBinding(final RegTMActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws with the given description if a required view is missing or has the wrong
    // type, so a layout change fails fast here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    // left_view backs both a field and a click method, so it is looked up once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onTitleButtonClick'");
    target.leftView = Utils.castView(view, R.id.left_view, "field 'leftView'", ImageView.class);
    leftViewButton = view;
    // The debouncing listener drops a second click that arrives in quick succession, so one tap
    // does not fire finish or open consulting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleButtonClick(clicked);
      }
    });
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    // vStatus is a plain View, so no cast is needed.
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    view = Utils.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onTitleButtonClick'");
    target.rightView = Utils.castView(view, R.id.right_view, "field 'rightView'", ImageView.class);
    rightViewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleButtonClick(clicked);
      }
    });
    target.tmRegPrice = Utils.findRequiredViewAsType(source, R.id.tm_reg_price, "field 'tmRegPrice'", TextView.class);
    target.tmGuaranteeRegPrice = Utils.findRequiredViewAsType(source, R.id.tm_guarantee_reg_price, "field 'tmGuaranteeRegPrice'", TextView.class);
    target.tm_quick_reg_price = Utils.findRequiredViewAsType(source, R.id.tm_quick_reg_price, "field 'tm_quick_reg_price'", TextView.class);
    // R.id.button only drives a method, so just its View is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.button, "method 'onNeedNotLoginButtonClick'");
    needNotLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNeedNotLoginButtonClick(clicked);
      }
    });
    // All four detail buttons forward to the same onDetailBtnClick, which picks its action by view
    // id.
    view = Utils.findRequiredView(source, R.id.btn_normal_detail, "method 'onDetailBtnClick'");
    normalDetailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDetailBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guarantee_detail, "method 'onDetailBtnClick'");
    guaranteeDetailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDetailBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_international_detail, "method 'onDetailBtnClick'");
    internationalDetailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDetailBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quick_detail, "method 'onDetailBtnClick'");
    quickDetailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDetailBtnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegTMActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity holds no references to views after unbinding.
    target.title = null;
    target.edittext = null;
    target.leftView = null;
    target.ivSearchIcon = null;
    target.vStatus = null;
    target.rightView = null;
    target.tmRegPrice = null;
    target.tmGuaranteeRegPrice = null;
    target.tm_quick_reg_price = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity.
    leftViewButton.setOnClickListener(null);
    leftViewButton = null;
    rightViewButton.setOnClickListener(null);
    rightViewButton = null;
    needNotLoginButton.setOnClickListener(null);
    needNotLoginButton = null;
    normalDetailButton.setOnClickListener(null);
    normalDetailButton = null;
    guaranteeDetailButton.setOnClickListener(null);
    guaranteeDetailButton = null;
    internationalDetailButton.setOnClickListener(null);
    internationalDetailButton = null;
    quickDetailButton.setOnClickListener(null);
    quickDetailButton = null;
  }
}
