/*
 * Binds TmBoutiqueActivity's annotated fields to views found under a root view, and forwards
 * clicks on left_view, right_view and xl_img to its onViewClicked. The one-argument constructor
 * uses the activity's decor view as that root. unbind reverses the work: it nulls the activity's
 * view fields, detaches the three click listeners, and may be called only once.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.view.MyGridView;

public class TmBoutiqueActivity_ViewBinding implements Unbinder {
  private TmBoutiqueActivity target;

  /**
   * Views that were given click listeners, kept so unbind can detach them.
   */
  private View leftViewRef;
  private View rightViewRef;
  private View xlImgRef;

  public TmBoutiqueActivity_ViewBinding(TmBoutiqueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TmBoutiqueActivity_ViewBinding(final TmBoutiqueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is missing, so
    // a layout without any of these ids stops the activity at bind time.
    view = Utils.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = Utils.castView(view, R.id.left_view, "field 'leftView'", ImageView.class);
    leftViewRef = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, which passes the
    // tapped view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast to the field's type in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
    target.rightView = Utils.castView(view, R.id.right_view, "field 'rightView'", ImageView.class);
    rightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", RelativeLayout.class);
    target.tmGrid = Utils.findRequiredViewAsType(source, R.id.tm_grid, "field 'tmGrid'", MyGridView.class);
    target.tmClsGrid = Utils.findRequiredViewAsType(source, R.id.tm_cls_grid, "field 'tmClsGrid'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.xl_img, "field 'xlImg' and method 'onViewClicked'");
    target.xlImg = Utils.castView(view, R.id.xl_img, "field 'xlImg'", ImageView.class);
    xlImgRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clsName = Utils.findRequiredViewAsType(source, R.id.cls_name, "field 'clsName'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'searchListView'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    TmBoutiqueActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.tmGrid = null;
    target.tmClsGrid = null;
    target.xlImg = null;
    target.clsName = null;
    target.noDataView = null;
    target.searchListView = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    leftViewRef.setOnClickListener(null);
    leftViewRef = null;
    rightViewRef.setOnClickListener(null);
    rightViewRef = null;
    xlImgRef.setOnClickListener(null);
    xlImgRef = null;
  }
}
