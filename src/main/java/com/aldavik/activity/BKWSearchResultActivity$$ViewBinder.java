/*
 * Connects the views of the search-result screen to the activity's fields and sends taps on its
 * two title-bar icons to one click handler. bind looks up each view by id inside source, casts it
 * to the field's declared type and stores it on target. unbind sets the same fifteen fields back
 * to null. bind has to run before the activity reads any of these fields, and the ids and fields
 * here must stay in step with the activity's @Bind and @OnClick annotations.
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
import com.aldavik.view.ScollListView;

public class BKWSearchResultActivity$$ViewBinder<T extends BKWSearchResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at once if an id is missing from the inflated layout, and its
   * description string names the field (and method) in that error, so a layout change shows up on
   * screen open rather than as a later null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
    target.leftView = finder.castView(view, R.id.left_view, "field 'leftView'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // on the back icon calls onViewClicked, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_num, "field 'titleNum'");
    target.titleNum = finder.castView(view, R.id.title_num, "field 'titleNum'");
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
    target.rightView = finder.castView(view, R.id.right_view, "field 'rightView'");
    // The right icon shares the same handler as the left one; onViewClicked tells the two apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.right_txt, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.tm_num, "field 'tmNum'");
    target.tmNum = finder.castView(view, R.id.tm_num, "field 'tmNum'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.data_list, "field 'dataList'");
    target.dataList = finder.castView(view, R.id.data_list, "field 'dataList'");
    view = finder.findRequiredView(source, R.id.bkw_search_result, "field 'bkwSearchResult'");
    target.bkwSearchResult = finder.castView(view, R.id.bkw_search_result, "field 'bkwSearchResult'");
    view = finder.findRequiredView(source, R.id.applicant_num, "field 'applicantNum'");
    target.applicantNum = finder.castView(view, R.id.applicant_num, "field 'applicantNum'");
    view = finder.findRequiredView(source, R.id.applicant_listview, "field 'applicantListview'");
    target.applicantListview = finder.castView(view, R.id.applicant_listview, "field 'applicantListview'");
    view = finder.findRequiredView(source, R.id.applicant_list, "field 'applicantList'");
    target.applicantList = finder.castView(view, R.id.applicant_list, "field 'applicantList'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'dataListView'");
    target.dataListView = finder.castView(view, R.id.data_list_view, "field 'dataListView'");
    view = finder.findRequiredView(source, R.id.applicant_list_view, "field 'applicantListView'");
    target.applicantListView = finder.castView(view, R.id.applicant_list_view, "field 'applicantListView'");
  }

  /**
   * Clearing every bound field lets the views be collected once the activity is gone; any field
   * added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.leftView = null;
    target.title = null;
    target.titleNum = null;
    target.rightView = null;
    target.rightTxt = null;
    target.mainTitle = null;
    target.tmNum = null;
    target.listview = null;
    target.dataList = null;
    target.bkwSearchResult = null;
    target.applicantNum = null;
    target.applicantListview = null;
    target.applicantList = null;
    target.dataListView = null;
    target.applicantListView = null;
  }
}
