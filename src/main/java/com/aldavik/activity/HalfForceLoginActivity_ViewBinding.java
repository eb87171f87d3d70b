/*
 * Binds the login activity's views into its fields and routes clicks on five views to the
 * activity's single onClick handler, then undoes all of it on unbind. The constructor looks up
 * each view under the given root, casts it to the field's type and stores it on the target. The
 * five clickable views are also kept here, so unbind can detach their listeners. Binding needs the
 * layout to be in place first, and unbind may run only once.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HalfForceLoginActivity_ViewBinding implements Unbinder {
  private HalfForceLoginActivity target;

  private View viewCodeBtn;

  private View viewLogin;

  private View viewTouristVisit;

  private View viewTiaokuan;

  private View viewXieyi;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public HalfForceLoginActivity_ViewBinding(HalfForceLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is absent, naming the field or
   * method from its description string. castView throws when the view has another type. A layout
   * change that breaks any of these therefore fails at bind time rather than later.
   */
  public HalfForceLoginActivity_ViewBinding(final HalfForceLoginActivity target, View source) {
    this.target = target;

    View view;
    target.yinsicheck = Utils.findRequiredViewAsType(source, R.id.yinsicheck, "field 'yinsicheck'", CheckBox.class);
    target.loginBg = Utils.findRequiredViewAsType(source, R.id.login_bg, "field 'loginBg'", ImageView.class);
    target.quickPhone = Utils.findRequiredViewAsType(source, R.id.quick_phone, "field 'quickPhone'", EditText.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", EditText.class);
    // code_btn is both a field and a click source, so it is fetched once untyped, cast for the
    // field and kept in viewCodeBtn for unbind.
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onClick'");
    target.codeBtn = Utils.castView(view, R.id.code_btn, "field 'codeBtn'", TextView.class);
    viewCodeBtn = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap reaches onClick once.
    // Every bound view shares the same handler, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quickloginLayout = Utils.findRequiredViewAsType(source, R.id.quicklogin_layout, "field 'quickloginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quickLoginHint = Utils.findRequiredViewAsType(source, R.id.quick_login_hint, "field 'quickLoginHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tourist_visit, "field 'touristVisit' and method 'onClick'");
    target.touristVisit = Utils.castView(view, R.id.tourist_visit, "field 'touristVisit'", TextView.class);
    viewTouristVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", LinearLayout.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
    // tiaokuan and xieyi have no field on the activity; they are looked up only to attach the
    // click handler and are kept here so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.tiaokuan, "method 'onClick'");
    viewTiaokuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onClick'");
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind call hit the null check and throw instead
    // of nulling fields twice.
    HalfForceLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yinsicheck = null;
    target.loginBg = null;
    target.quickPhone = null;
    target.verificationCode = null;
    target.codeBtn = null;
    target.quickloginLayout = null;
    target.login = null;
    target.quickLoginHint = null;
    target.touristVisit = null;
    target.relContent = null;
    target.loginLayout = null;

    // Removing the listeners drops the references back to the activity that each anonymous
    // listener holds through target.
    viewCodeBtn.setOnClickListener(null);
    viewCodeBtn = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewTouristVisit.setOnClickListener(null);
    viewTouristVisit = null;
    viewTiaokuan.setOnClickListener(null);
    viewTiaokuan = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
  }
}
