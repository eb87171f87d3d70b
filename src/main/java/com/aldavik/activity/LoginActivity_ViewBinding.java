/*
 * Wires the login screen's widgets into a LoginActivity and routes taps on ten views to the
 * activity's single onViewClicked handler. The constructor looks up every view under a root view,
 * casts it to the widget type the activity expects and stores it in the activity's field. Each
 * clickable view is also kept in a field of this object, so unbind can detach its listener later.
 * unbind must run at most once, after the activity no longer needs its views; it clears the
 * activity's fields first and then the listeners.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared, which unbind checks before
   * touching anything.
   */
  private LoginActivity target;

  /**
   * These ten fields keep every view that got a click listener, so unbind can detach them. The
   * views for xieyi and tiaokuan are reachable only here, because the activity has no field for
   * them.
   */
  private View leftViewClickable;
  private View rightViewClickable;
  private View quickLoginViewClickable;
  private View pswLoginViewClickable;
  private View codeBtnClickable;
  private View loginClickable;
  private View retrievePasswordClickable;
  private View regiestClickable;
  private View xieyiClickable;
  private View tiaokuanClickable;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window. The layout must
   * already be set with setContentView, or the first required lookup fails.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a wrong widget type throws and stops the
   * constructor. Fields after that point stay unassigned and no later listeners are attached.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once as a plain View, cast into the
    // activity's field, remembered for unbind and then given a listener.
    View view;
    target.yinsicheck = Utils.findRequiredViewAsType(source, R.id.yinsicheck, "field 'yinsicheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = Utils.castView(view, R.id.left_view, "field 'leftView'", ImageView.class);
    leftViewClickable = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one's
    // re-enable has run on the main thread. That gate is shared by all such listeners, so two
    // quick taps on different views here give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so this view keeps the activity reachable until
        // unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
    target.rightView = Utils.castView(view, R.id.right_view, "field 'rightView'", ImageView.class);
    rightViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", RelativeLayout.class);
    target.quickLogin = Utils.findRequiredViewAsType(source, R.id.quick_login, "field 'quickLogin'", TextView.class);
    // This divider is stored as a plain View, with no cast, so any widget type under this id is
    // accepted.
    target.quickLoginLine = Utils.findRequiredView(source, R.id.quick_login_line, "field 'quickLoginLine'");
    view = Utils.findRequiredView(source, R.id.quick_login_view, "field 'quickLoginView' and method 'onViewClicked'");
    target.quickLoginView = Utils.castView(view, R.id.quick_login_view, "field 'quickLoginView'", FrameLayout.class);
    quickLoginViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pswLogin = Utils.findRequiredViewAsType(source, R.id.psw_login, "field 'pswLogin'", TextView.class);
    target.pswLoginLine = Utils.findRequiredView(source, R.id.psw_login_line, "field 'pswLoginLine'");
    view = Utils.findRequiredView(source, R.id.psw_login_view, "field 'pswLoginView' and method 'onViewClicked'");
    target.pswLoginView = Utils.castView(view, R.id.psw_login_view, "field 'pswLoginView'", FrameLayout.class);
    pswLoginViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginWayView = Utils.findRequiredViewAsType(source, R.id.login_way_view, "field 'loginWayView'", LinearLayout.class);
    target.areaPhone = Utils.findRequiredViewAsType(source, R.id.area_phone, "field 'areaPhone'", TextView.class);
    target.quickPhone = Utils.findRequiredViewAsType(source, R.id.quick_phone, "field 'quickPhone'", EditText.class);
    // Like every clickable view here, it calls the same onViewClicked, so the handler must tell
    // the views apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onViewClicked'");
    target.codeBtn = Utils.castView(view, R.id.code_btn, "field 'codeBtn'", TextView.class);
    codeBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", EditText.class);
    target.quickloginLayout = Utils.findRequiredViewAsType(source, R.id.quicklogin_layout, "field 'quickloginLayout'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.pswloginLayout = Utils.findRequiredViewAsType(source, R.id.pswlogin_layout, "field 'pswloginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retrieve_password, "field 'retrievePassword' and method 'onViewClicked'");
    target.retrievePassword = Utils.castView(view, R.id.retrieve_password, "field 'retrievePassword'", TextView.class);
    retrievePasswordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regiest, "field 'regiest' and method 'onViewClicked'");
    target.regiest = Utils.castView(view, R.id.regiest, "field 'regiest'", TextView.class);
    regiestClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", LinearLayout.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
    target.quickLoginHint = Utils.findRequiredViewAsType(source, R.id.quick_login_hint, "field 'quickLoginHint'", TextView.class);
    // Bound only for its click; the description string is used only in the error thrown when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
    xieyiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiaokuan, "method 'onViewClicked'");
    tiaokuanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the rest of the method can
    // still clear the activity's fields.
    LoginActivity target = this.target;
    // A second unbind fails here at once instead of dereferencing null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be collected even if the activity object
    // outlives its layout.
    target.yinsicheck = null;
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.quickLogin = null;
    target.quickLoginLine = null;
    target.quickLoginView = null;
    target.pswLogin = null;
    target.pswLoginLine = null;
    target.pswLoginView = null;
    target.loginWayView = null;
    target.areaPhone = null;
    target.quickPhone = null;
    target.codeBtn = null;
    target.verificationCode = null;
    target.quickloginLayout = null;
    target.phone = null;
    target.password = null;
    target.pswloginLayout = null;
    target.login = null;
    target.retrievePassword = null;
    target.regiest = null;
    target.relContent = null;
    target.loginLayout = null;
    target.quickLoginHint = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener captured. The held view is then released as well.
    leftViewClickable.setOnClickListener(null);
    leftViewClickable = null;
    rightViewClickable.setOnClickListener(null);
    rightViewClickable = null;
    quickLoginViewClickable.setOnClickListener(null);
    quickLoginViewClickable = null;
    pswLoginViewClickable.setOnClickListener(null);
    pswLoginViewClickable = null;
    codeBtnClickable.setOnClickListener(null);
    codeBtnClickable = null;
    loginClickable.setOnClickListener(null);
    loginClickable = null;
    retrievePasswordClickable.setOnClickListener(null);
    retrievePasswordClickable = null;
    regiestClickable.setOnClickListener(null);
    regiestClickable = null;
    xieyiClickable.setOnClickListener(null);
    xieyiClickable = null;
    tiaokuanClickable.setOnClickListener(null);
    tiaokuanClickable = null;
  }
}
