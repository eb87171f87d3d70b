/*
 * Binds six views of the quick registration page into the activity's fields and sends debounced
 * clicks on four of them to its onClick, which picks the action by view id. Each clickable view is
 * kept in its own field so unbind can remove its listener. unbind then clears the activity's
 * fields and throws if called a second time.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.R;
import com.aldavik.view.NoScrollWebView;

public class QuickRegTMDetailActivity_ViewBinding implements Unbinder {
  private QuickRegTMDetailActivity target;

  private View viewLeft;

  private View viewRight;

  private View viewHandle;

  private View viewConsultation;

  public QuickRegTMDetailActivity_ViewBinding(QuickRegTMDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickRegTMDetailActivity_ViewBinding(final QuickRegTMDetailActivity target, View source) {
    this.target = target;

    View view;
    // vStatus is bound as a plain View because the activity only changes its layout height.
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", NoScrollWebView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // left_view is both a field and a click target, so it is found once, cast for the field, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onClick'");
    target.leftView = Utils.castView(view, R.id.left_view, "field 'leftView'", ImageView.class);
    viewLeft = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, on all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerimg = Utils.findRequiredViewAsType(source, R.id.bannerimg, "field 'bannerimg'", ImageView.class);
    // right_view, btn_handle and btn_consultation have no fields; they are looked up only to
    // attach the shared onClick.
    view = Utils.findRequiredView(source, R.id.right_view, "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_handle, "method 'onClick'");
    viewHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consultation, "method 'onClick'");
    viewConsultation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuickRegTMDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call fails here instead of
    // touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatus = null;
    target.title = null;
    target.webView = null;
    target.tvPrice = null;
    target.leftView = null;
    target.bannerimg = null;

    // Listeners are removed from the kept views so they no longer hold the activity.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewHandle.setOnClickListener(null);
    viewHandle = null;
    viewConsultation.setOnClickListener(null);
    viewConsultation = null;
  }
}
