/*
 * Binds StatusActivity's title text view and list, and routes taps on the left title-bar view to
 * close() through a debouncing listener. It searches the decor view unless a root is given. unbind
 * clears both fields and the listener, and throws if the bindings were already cleared.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StatusActivity_ViewBinding implements Unbinder {
  private StatusActivity target;

  private View tvTextbarLeftView;

  public StatusActivity_ViewBinding(StatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatusActivity_ViewBinding(final StatusActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_textbar_center, "field 'mTvTitle'", TextView.class);
    target.mLvStatus = Utils.findRequiredViewAsType(source, R.id.lv_status, "field 'mLvStatus'", ListView.class);
    // The left view is looked up only for its click handler, so the activity has no field for it;
    // the reference kept here lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_textbar_left, "method 'close'");
    tvTextbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    StatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLvStatus = null;

    tvTextbarLeftView.setOnClickListener(null);
    tvTextbarLeftView = null;
  }
}
