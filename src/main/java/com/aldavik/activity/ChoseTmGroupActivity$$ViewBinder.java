/*
 * Binds the views of ChoseTmGroupActivity's layout to that activity's fields, and releases them
 * again. bind looks up each id in source, casts it and stores it on target. It wires left_view,
 * right_view and btn_determine to the single onViewClicked method. unbind clears the same eleven
 * fields, so it must run only after bind.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldavik.view.MyGridView;
import com.aldavik.view.MyScrollView;

public class ChoseTmGroupActivity$$ViewBinder<T extends ChoseTmGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the layout lacks the id. The view is kept
    // in a local so a click listener can be attached after the cast.
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled.
    // A fast double tap therefore reaches onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are looked up and cast in one expression, since no listener
    // needs the view afterwards.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.titleNum = finder.castView(finder.findRequiredView(source, R.id.title_num, "field 'titleNum'"), R.id.title_num, "field 'titleNum'");
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTxt = finder.castView(finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'"), R.id.right_txt, "field 'rightTxt'");
    target.mainTitle = finder.castView(finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'"), R.id.main_title, "field 'mainTitle'");
    target.tmGroupGridview = finder.castView(finder.findRequiredView(source, R.id.tm_group_gridview, "field 'tmGroupGridview'"), R.id.tm_group_gridview, "field 'tmGroupGridview'");
    target.scrollview = finder.castView(finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.btn_determine, "field 'btnDetermine' and method 'onViewClicked'");
    target.btnDetermine = finder.castView(view, R.id.btn_determine, "field 'btnDetermine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupHint = finder.castView(finder.findRequiredView(source, R.id.group_hint, "field 'groupHint'"), R.id.group_hint, "field 'groupHint'");
    target.choseTmGroup = finder.castView(finder.findRequiredView(source, R.id.chose_tm_group, "field 'choseTmGroup'"), R.id.chose_tm_group, "field 'choseTmGroup'");
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.tmGroupGridview = null;
    target.scrollview = null;
    target.btnDetermine = null;
    target.groupHint = null;
    target.choseTmGroup = null;
  }
}
