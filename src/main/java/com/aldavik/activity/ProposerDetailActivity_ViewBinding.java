/*
 * Binds the title and content text views from a root view and sends debounced clicks on the left
 * title-bar view to close(). unbind clears the fields and that listener.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.R;

public class ProposerDetailActivity_ViewBinding implements Unbinder {
  private ProposerDetailActivity target;

  private View viewTextbarLeft;

  public ProposerDetailActivity_ViewBinding(ProposerDetailActivity target) {
    // Without a source view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProposerDetailActivity_ViewBinding(final ProposerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_textbar_center, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_proposer_detail, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_textbar_left, "method 'close'");
    viewTextbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ProposerDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;

    // The listener is removed from the kept view so it no longer holds the activity.
    viewTextbarLeft.setOnClickListener(null);
    viewTextbarLeft = null;
  }
}
