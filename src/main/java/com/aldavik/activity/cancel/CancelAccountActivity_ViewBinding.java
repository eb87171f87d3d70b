/*
 * Links the four annotated view fields of CancelAccountActivity to views found by id, and clears
 * them again on unbind. findRequiredViewAsType throws if an id is missing or the view has another
 * type, so a mismatched layout fails at bind time.
 */
package com.aldavik.activity.cancel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // When only the activity is given, views are searched from the window's decor view, which
    // holds the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountActivity_ViewBinding(CancelAccountActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'back'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'phone'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.phone = null;
    target.submit = null;
  }
}
