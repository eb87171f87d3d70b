/*
 * Binds TMGroupIDArrActivity's three view fields and routes debounced clicks on btn_back to its
 * no-argument onClick. unbind nulls the fields, removes that listener and throws
 * IllegalStateException on a second call.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TMGroupIDArrActivity_ViewBinding implements Unbinder {
  private TMGroupIDArrActivity target;

  private View btnBackSource;

  public TMGroupIDArrActivity_ViewBinding(TMGroupIDArrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TMGroupIDArrActivity_ViewBinding(final TMGroupIDArrActivity target, View source) {
    this.target = target;

    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    View view;
    // btn_back has no field and is kept only in btnBackSource, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TMGroupIDArrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatus = null;
    target.tvTitle = null;
    target.textView = null;

    btnBackSource.setOnClickListener(null);
    btnBackSource = null;
  }
}
