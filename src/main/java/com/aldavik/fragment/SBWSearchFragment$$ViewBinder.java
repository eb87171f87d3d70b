/*
 * Binds the search form's views onto a SBWSearchFragment instance and detaches them again. bind
 * looks up each required view by id inside source, casts it to the type of the matching field and
 * stores it on target. Eleven of the sixteen views also get a debouncing click listener that
 * forwards the tapped view to target.onViewClicked, where the view id picks the action. unbind
 * nulls the same sixteen fields, so it belongs after bind, and the fragment must not touch those
 * fields once it has run.
 */
package com.aldavik.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldavik.activity.R;

public class SBWSearchFragment$$ViewBinder<T extends SBWSearchFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so if the layout lacks any of these ids, binding
   * stops with an exception whose message includes the quoted field description. castView likewise
   * fails when the view's class does not match the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_cls_text, "field 'searchClsText'");
    target.searchClsText = finder.castView(view, R.id.search_cls_text, "field 'searchClsText'");
    view = finder.findRequiredView(source, R.id.search_cls_img, "field 'searchClsImg'");
    target.searchClsImg = finder.castView(view, R.id.search_cls_img, "field 'searchClsImg'");
    // The description names both the field and onViewClicked because this view fills a field and
    // also takes clicks; the listener set just below is what routes its taps to the fragment.
    view = finder.findRequiredView(source, R.id.search_cls, "field 'searchCls' and method 'onViewClicked'");
    target.searchCls = finder.castView(view, R.id.search_cls, "field 'searchCls'");
    // The listener hands the clicked view to the fragment as p0, so onViewClicked can tell by its
    // id which of the eleven clickable views fired. Taps arriving in quick succession are
    // collapsed, so one press runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_group_text, "field 'searchGroupText'");
    target.searchGroupText = finder.castView(view, R.id.search_group_text, "field 'searchGroupText'");
    view = finder.findRequiredView(source, R.id.search_group_img, "field 'searchGroupImg'");
    target.searchGroupImg = finder.castView(view, R.id.search_group_img, "field 'searchGroupImg'");
    view = finder.findRequiredView(source, R.id.search_group, "field 'searchGroup' and method 'onViewClicked'");
    target.searchGroup = finder.castView(view, R.id.search_group, "field 'searchGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // keyWord gets no listener; its text is only read when the search button is handled.
    view = finder.findRequiredView(source, R.id.key_word, "field 'keyWord'");
    target.keyWord = finder.castView(view, R.id.key_word, "field 'keyWord'");
    // The four count options here and the four type options bound further down all follow this
    // pattern, and each reaches the same onViewClicked switch.
    view = finder.findRequiredView(source, R.id.num_1, "field 'num1' and method 'onViewClicked'");
    target.num1 = finder.castView(view, R.id.num_1, "field 'num1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.num_2, "field 'num2' and method 'onViewClicked'");
    target.num2 = finder.castView(view, R.id.num_2, "field 'num2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.num_3, "field 'num3' and method 'onViewClicked'");
    target.num3 = finder.castView(view, R.id.num_3, "field 'num3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.num_4, "field 'num4' and method 'onViewClicked'");
    target.num4 = finder.castView(view, R.id.num_4, "field 'num4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhongwen, "field 'zhongwen' and method 'onViewClicked'");
    target.zhongwen = finder.castView(view, R.id.zhongwen, "field 'zhongwen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.english, "field 'english' and method 'onViewClicked'");
    target.english = finder.castView(view, R.id.english, "field 'english'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tm_photo, "field 'tmPhoto' and method 'onViewClicked'");
    target.tmPhoto = finder.castView(view, R.id.tm_photo, "field 'tmPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tm_num, "field 'tmNum' and method 'onViewClicked'");
    target.tmNum = finder.castView(view, R.id.tm_num, "field 'tmNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // btnSearch is the last clickable binding; its tap makes the fragment read the current field
    // values and open the results screen.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, so the fragment holds no references into the destroyed view
   * tree; SBWSearchFragment triggers this from onDestroyView.
   */
  @Override public void unbind(T target) {
    target.searchClsText = null;
    target.searchClsImg = null;
    target.searchCls = null;
    target.searchGroupText = null;
    target.searchGroupImg = null;
    target.searchGroup = null;
    target.keyWord = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.num4 = null;
    target.zhongwen = null;
    target.english = null;
    target.tmPhoto = null;
    target.tmNum = null;
    target.btnSearch = null;
  }
}
