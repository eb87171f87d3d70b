/*
 * Connects the international registration detail layout to the activity: six views are looked up
 * and stored in its fields, and four views forward clicks to its onClick. The clickable views are
 * kept here, so unbind can later remove their listeners and clear the activity's fields. unbind
 * works once per binding.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.view.MyGridView;
import com.aldavik.view.NoScrollWebView;

public class InternationalRegTMDetailActivity_ViewBinding implements Unbinder {
  private InternationalRegTMDetailActivity target;

  private View viewLeftView;

  private View viewRightView;

  private View viewBtnHandle;

  private View viewBtnConsultation;

  public InternationalRegTMDetailActivity_ViewBinding(InternationalRegTMDetailActivity target) {
    // Looks views up under the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public InternationalRegTMDetailActivity_ViewBinding(final InternationalRegTMDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // vStatus is stored as a plain View, so no type is checked for it. Any other missing or
    // mistyped id throws during binding with the quoted field name.
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", NoScrollWebView.class);
    target.gvContinents = Utils.findRequiredViewAsType(source, R.id.gv_continents, "field 'gvContinents'", MyGridView.class);
    target.gvCountries = Utils.findRequiredViewAsType(source, R.id.gv_countries, "field 'gvCountries'", MyGridView.class);
    // left_view is both a field and a click source, so one lookup serves the cast field and the
    // listener, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onClick'");
    target.leftView = Utils.castView(view, R.id.left_view, "field 'leftView'", ImageView.class);
    viewLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // right_view, btn_handle and btn_consultation have no activity fields; they are found only to
    // attach the debounced click listener.
    view = Utils.findRequiredView(source, R.id.right_view, "method 'onClick'");
    viewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_handle, "method 'onClick'");
    viewBtnHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consultation, "method 'onClick'");
    viewBtnConsultation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InternationalRegTMDetailActivity target = this.target;
    // Clearing target before resetting the fields makes a second call throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatus = null;
    target.title = null;
    target.webView = null;
    target.gvContinents = null;
    target.gvCountries = null;
    target.leftView = null;

    // Detaching the listeners drops the references to the activity that the anonymous listeners
    // hold.
    viewLeftView.setOnClickListener(null);
    viewLeftView = null;
    viewRightView.setOnClickListener(null);
    viewRightView = null;
    viewBtnHandle.setOnClickListener(null);
    viewBtnHandle = null;
    viewBtnConsultation.setOnClickListener(null);
    viewBtnConsultation = null;
  }
}
