/*
 * Connects the activity's views and click handlers in the way ButterKnife binding classes do. The
 * constructor looks up each required view in the source view, stores it in the matching activity
 * field, and attaches debouncing click listeners that all forward to the activity's single onClick
 * method. It keeps references to the clickable views so that unbind can detach their listeners,
 * and unbind clears every field the constructor set. unbind may be called only once.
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

public class GuaranteeRegTMDetailActivity_ViewBinding implements Unbinder {
  private GuaranteeRegTMDetailActivity target;

  private View viewLeft;

  private View viewRight ;

  private View viewHandle;

  private View viewConsultation;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public GuaranteeRegTMDetailActivity_ViewBinding(GuaranteeRegTMDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuaranteeRegTMDetailActivity_ViewBinding(final GuaranteeRegTMDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, so the layout must contain every id bound
    // here.
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", NoScrollWebView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // left_view is both a field and a click target, so it is looked up once, cast to ImageView,
    // and also kept in viewLeft for unbind.
    view = Utils.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onClick'");
    target.leftView = Utils.castView(view, R.id.left_view, "field 'leftView'", ImageView.class);
    viewLeft = view;
    // The debouncing listener drops repeat taps that come in quick succession before passing the
    // view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerimg = Utils.findRequiredViewAsType(source, R.id.bannerimg, "field 'bannerimg'", ImageView.class);
    // right_view, btn_handle and btn_consultation have no matching fields; they are stored only so
    // unbind can remove their listeners.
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
    GuaranteeRegTMDetailActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned are set to null; the activity's other state is left
    // as it is.
    target.vStatus = null;
    target.title = null;
    target.webView = null;
    target.tvPrice = null;
    target.leftView = null;
    target.bannerimg = null;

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
