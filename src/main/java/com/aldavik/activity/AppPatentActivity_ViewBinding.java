/*
 * Binds the views of an AppPatentActivity layout into the activity's fields and routes clicks on
 * eight views to its onClick or onSWClick handlers. The constructor looks each view up under the
 * given root and casts it where a typed field needs it. It keeps every view that gets a listener
 * in a field of its own, so unbind can later detach it. unbind clears the activity fields and
 * those listeners and may run only once per binding; a second call throws.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavik.R;

public class AppPatentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private AppPatentActivity target;

  private View view2131231124;

  private View view2131232441;

  private View view2131232329;

  private View view2131231895;

  private View view2131231831;

  private View view2131231297;

  private View view2131231091;

  private View view2131231090;

  public AppPatentActivity_ViewBinding(AppPatentActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window; the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AppPatentActivity_ViewBinding(final AppPatentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source tree, so a layout missing any
    // of these views fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onClick'");
    target.leftView = Utils.castView(view, R.id.left_view, "field 'leftView'", ImageView.class);
    view2131231124 = view;
    // The debouncing listener ignores further clicks until the re-enable it posts after the first
    // one has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onClick'");
    target.rightView = Utils.castView(view, R.id.right_view, "field 'rightView'", ImageView.class);
    view2131232441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.llPatentContent = Utils.findRequiredViewAsType(source, R.id.ll_patent_content, "field 'llPatentContent'", LinearLayout.class);
    target.llCopyrightContent = Utils.findRequiredViewAsType(source, R.id.ll_copyright_content, "field 'llCopyrightContent'", LinearLayout.class);
    target.btnView = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'btnView'", LinearLayout.class);
    // vStatus is kept as a plain View, so no cast is done and any view type is accepted.
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    target.llBtnBar = Utils.findRequiredViewAsType(source, R.id.ll_btn_bar, "field 'llBtnBar'", LinearLayout.class);
    // This view and the next are not stored on the activity; only their listeners are wired, and
    // both call onSWClick, which must tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.sw_patent, "method 'onSWClick'");
    view2131232329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSWClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_copyright, "method 'onSWClick'");
    view2131231895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSWClick(p0);
      }
    });
    // This view and the three that follow share the same onClick as the title-bar views.
    view = Utils.findRequiredView(source, R.id.online_inquiry, "method 'onClick'");
    view2131231831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inquiry, "method 'onClick'");
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copyright_handle, "method 'onClick'");
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consultation, "method 'onClick'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppPatentActivity target = this.target;
    // Throws on a second call because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftView = null;
    target.title = null;
    target.rightView = null;
    target.banner = null;
    target.llPatentContent = null;
    target.llCopyrightContent = null;
    target.btnView = null;
    target.vStatus = null;
    target.llBtnBar = null;

    // Listeners are removed as well as the references dropped, so the views no longer hold
    // callbacks that reach the activity.
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131232441.setOnClickListener(null);
    view2131232441 = null;
    view2131232329.setOnClickListener(null);
    view2131232329 = null;
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131231831.setOnClickListener(null);
    view2131231831 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
  }
}
