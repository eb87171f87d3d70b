/*
 * Connects UserOrderActivity's @Bind fields and click handler to the views in its layout. bind
 * looks up each view by id, casts it to the field's type and stores it in the target. The left and
 * right header views also get listeners that forward to onViewClicked. unbind clears the same nine
 * fields again.
 */
package com.aldavik.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.aldavik.R;

public class UserOrderActivity$$ViewBinder<T extends UserOrderActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is absent; the quoted text names the field and
    // method so the error points to them.
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    // The debouncing listener filters rapid repeat taps before onViewClicked runs, so a double tap
    // cannot, for example, open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one expression, with no temporary
    // variable.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.titleNum = finder.castView(finder.findRequiredView(source, R.id.title_num, "field 'titleNum'"), R.id.title_num, "field 'titleNum'");
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTxt = finder.castView(finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'"), R.id.right_txt, "field 'rightTxt'");
    target.mainTitle = finder.castView(finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'"), R.id.main_title, "field 'mainTitle'");
    target.orderTab = finder.castView(finder.findRequiredView(source, R.id.order_tab, "field 'orderTab'"), R.id.order_tab, "field 'orderTab'");
    target.orderTabView = finder.castView(finder.findRequiredView(source, R.id.order_tab_view, "field 'orderTabView'"), R.id.order_tab_view, "field 'orderTabView'");
    target.container = finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind remain on the views.
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.orderTab = null;
    target.orderTabView = null;
    target.container = null;
  }
}
