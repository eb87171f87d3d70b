/*
 * Links the five annotated view fields of CancelAccountSubmitActivity, including the reason list
 * and the free-text reason field, to views looked up by id, and releases them on unbind. Each
 * lookup throws when its id is missing from the source view or the view has a different type.
 */
package com.aldavik.activity.cancel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavik.activity.R;

public class CancelAccountSubmitActivity_ViewBinding implements Unbinder {
  private CancelAccountSubmitActivity target;

  public CancelAccountSubmitActivity_ViewBinding(CancelAccountSubmitActivity target) {
    // Searching from the decor view means the activity's content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountSubmitActivity_ViewBinding(CancelAccountSubmitActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'back'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'submit'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CancelAccountSubmitActivity target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.submit = null;
    target.etReason = null;
    target.recyclerView = null;
  }
}
