/*
 * Binds OnlineConsultingActivity's web container field and wires the close view to its onClick,
 * then undoes both in unbind.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnlineConsultingActivity_ViewBinding implements Unbinder {
  private OnlineConsultingActivity target;

  /**
   * Kept only so unbind can remove the click listener from the close view.
   */
  private View viewIvClose;

  @UiThread
  public OnlineConsultingActivity_ViewBinding(OnlineConsultingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineConsultingActivity_ViewBinding(final OnlineConsultingActivity target, View source) {
    this.target = target;

    View view;
    target.webLinear = Utils.findRequiredViewAsType(source, R.id.web_linear, "field 'webLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    // A debouncing listener filters rapid repeat taps before calling onClick, which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineConsultingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webLinear = null;

    // Removing the listener drops its reference to the activity, held through the final target
    // parameter.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
