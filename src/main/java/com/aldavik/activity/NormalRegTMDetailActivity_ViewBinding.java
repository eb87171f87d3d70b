/*
 * Binds NormalRegTMDetailActivity's five view fields, sends clicks on four views to its onClick,
 * and unbind reverses both. The constructor finds each required view by id and casts it where the
 * field needs a narrower type. It keeps each clickable view in a field so unbind can clear that
 * view's listener.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.view.NoScrollWebView;

public class NormalRegTMDetailActivity_ViewBinding implements Unbinder {
  private NormalRegTMDetailActivity target;

  private View view7f0901f0;

  private View view7f090309;

  private View view7f0900b3;

  private View view7f0900aa;

  public NormalRegTMDetailActivity_ViewBinding(NormalRegTMDetailActivity target) {
    // With no source given, the window's decor view is searched, so this works only after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public NormalRegTMDetailActivity_ViewBinding(final NormalRegTMDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // vStatus is a plain View field, so no cast is needed.
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", NoScrollWebView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // leftView is both a field and the back button, so the same found view is cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onClick'");
    target.leftView = Utils.castView(view, R.id.left_view, "field 'leftView'", ImageView.class);
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The top consult, apply and bottom consult views are click sources only and have no field.
    view = Utils.findRequiredView(source, R.id.right_view, "method 'onClick'");
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_handle, "method 'onClick'");
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consultation, "method 'onClick'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NormalRegTMDetailActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatus = null;
    target.title = null;
    target.webView = null;
    target.tvPrice = null;
    target.leftView = null;

    // Detaching the listeners stops clicks from reaching the unbound activity.
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}
