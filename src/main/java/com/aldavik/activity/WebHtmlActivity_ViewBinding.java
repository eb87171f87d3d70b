/*
 * Connects WebHtmlActivity's left view, header text and web container to its fields, routes
 * left-view taps to onClick, and reverses this in unbind. The binding keeps its own reference to
 * the left view so the listener can be removed, and a second unbind throws.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebHtmlActivity_ViewBinding implements Unbinder {
  private WebHtmlActivity target;

  private View view2131296752;

  public WebHtmlActivity_ViewBinding(WebHtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups search source and throw if an id is missing or, for castView, if the view has the
   * wrong type.
   */
  public WebHtmlActivity_ViewBinding(final WebHtmlActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onClick'");
    target.leftView = Utils.castView(view, R.id.left_view, "field 'leftView'", ImageView.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webLinear = Utils.findRequiredViewAsType(source, R.id.web_linear, "field 'webLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebHtmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftView = null;
    target.title = null;
    target.webLinear = null;

    // Detaching the listener drops the anonymous listener that captures the activity.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
  }
}
