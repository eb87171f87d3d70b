/*
 * Binds the views of PutnameDetialActivity to its fields and wires its click handlers through
 * ButterKnife. bind looks up each view by id in the source, casts it to the field's declared type,
 * and stores it on the target. For the left, right, submit, close and winning background views it
 * also installs a debouncing listener that forwards to target.onViewClicked. unbind later clears
 * the same 27 fields. bind must run after the activity's content view exists, because every lookup
 * here is required.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.view.MyExpandableListView;

/**
 * The type bound T is PutnameDetialActivity or a subclass, so every field and onViewClicked
 * referenced below must stay reachable from this package.
 */
public class PutnameDetialActivity$$ViewBinder<T extends PutnameDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A required lookup throws, naming the quoted field, when its id is missing from the source.
   * Binding then stops at that line and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one view feeds the leftView
    // field and the click handler below. castView narrows it to the field's ImageView type.
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap reaches onViewClicked once. p0 is the tapped view, and onViewClicked
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_num, "field 'titleNum'");
    target.titleNum = finder.castView(view, R.id.title_num, "field 'titleNum'");
    // rightView gets the same forwarding handler, but onViewClicked has no case for right_view. A
    // tap here falls through to its default branch and does nothing.
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.right_txt, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.name_title, "field 'nameTitle'");
    target.nameTitle = finder.castView(view, R.id.name_title, "field 'nameTitle'");
    view = finder.findRequiredView(source, R.id.name_cls, "field 'nameCls'");
    target.nameCls = finder.castView(view, R.id.name_cls, "field 'nameCls'");
    view = finder.findRequiredView(source, R.id.name_num, "field 'nameNum'");
    target.nameNum = finder.castView(view, R.id.name_num, "field 'nameNum'");
    view = finder.findRequiredView(source, R.id.name_type, "field 'nameType'");
    target.nameType = finder.castView(view, R.id.name_type, "field 'nameType'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.name_remarks, "field 'nameRemarks'");
    target.nameRemarks = finder.castView(view, R.id.name_remarks, "field 'nameRemarks'");
    view = finder.findRequiredView(source, R.id.tgr, "field 'tgr'");
    target.tgr = finder.castView(view, R.id.tgr, "field 'tgr'");
    view = finder.findRequiredView(source, R.id.tgr_num, "field 'tgrNum'");
    target.tgrNum = finder.castView(view, R.id.tgr_num, "field 'tgrNum'");
    view = finder.findRequiredView(source, R.id.end_date, "field 'endDate'");
    target.endDate = finder.castView(view, R.id.end_date, "field 'endDate'");
    view = finder.findRequiredView(source, R.id.detail_list, "field 'detailList'");
    target.detailList = finder.castView(view, R.id.detail_list, "field 'detailList'");
    view = finder.findRequiredView(source, R.id.putname_scroll, "field 'putnameScroll'");
    target.putnameScroll = finder.castView(view, R.id.putname_scroll, "field 'putnameScroll'");
    // The submit button's handler is the single entry point for every button state. onViewClicked
    // decides what a tap does from the activity's btnStatic value, not from anything set here.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.winning, "field 'winning'");
    target.winning = finder.castView(view, R.id.winning, "field 'winning'");
    // close and winning_bg both only hide the winning overlay in onViewClicked, so a tap on either
    // one dismisses it.
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.winning_view, "field 'winningView'");
    target.winningView = finder.castView(view, R.id.winning_view, "field 'winningView'");
    view = finder.findRequiredView(source, R.id.winning_bg, "field 'winningBg' and method 'onViewClicked'");
    // There is no castView here because winningBg is declared as a plain View, so the found view
    // is stored as is.
    target.winningBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userImg, "field 'userImg'");
    target.userImg = finder.castView(view, R.id.userImg, "field 'userImg'");
    view = finder.findRequiredView(source, R.id.fire, "field 'fire'");
    target.fire = finder.castView(view, R.id.fire, "field 'fire'");
    view = finder.findRequiredView(source, R.id.stop_tv, "field 'stopTv'");
    target.stopTv = finder.castView(view, R.id.stop_tv, "field 'stopTv'");
    view = finder.findRequiredView(source, R.id.no_data_view, "field 'noDataView'");
    target.noDataView = finder.castView(view, R.id.no_data_view, "field 'noDataView'");
    view = finder.findRequiredView(source, R.id.no_more, "field 'noMore'");
    target.noMore = finder.castView(view, R.id.no_more, "field 'noMore'");
  }

  /**
   * Sets every field assigned in bind back to null, in the same order. The click listeners
   * installed in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.nameTitle = null;
    target.nameCls = null;
    target.nameNum = null;
    target.nameType = null;
    target.money = null;
    target.nameRemarks = null;
    target.tgr = null;
    target.tgrNum = null;
    target.endDate = null;
    target.detailList = null;
    target.putnameScroll = null;
    target.btnSubmit = null;
    target.winning = null;
    target.close = null;
    target.winningView = null;
    target.winningBg = null;
    target.userImg = null;
    target.fire = null;
    target.stopTv = null;
    target.noDataView = null;
    target.noMore = null;
  }
}
