/*
 * Links the six annotated view fields of CancelAccountVerificationActivity, including the code
 * button and the code input, to views looked up by id, and nulls them on unbind. etVCode is
 * requested as a TextView, so any TextView subclass at that id passes the type check.
 */
package com.aldavik.activity.cancel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class CancelAccountVerificationActivity_ViewBinding implements Unbinder {
  private CancelAccountVerificationActivity target;

  public CancelAccountVerificationActivity_ViewBinding(
      CancelAccountVerificationActivity target) {
    // The one-argument form uses the window's decor view, so it must follow setContentView, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountVerificationActivity_ViewBinding(
      CancelAccountVerificationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'back'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'submit'", TextView.class);
    target.tvVCode = Utils.findRequiredViewAsType(source, R.id.tvVCode, "field 'tvVCode'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'phone'", TextView.class);
    target.etVCode = Utils.findRequiredViewAsType(source, R.id.etVCode, "field 'etVCode'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelAccountVerificationActivity target = this.target;
    // Clearing target first makes any repeat unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.submit = null;
    target.tvVCode = null;
    target.phone = null;
    target.etVCode = null;
  }
}
