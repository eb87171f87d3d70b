/*
 * Looks up the required views zhengming_list and no_data_view in the source and stores them in the
 * fragment's pull-to-refresh list field qimingList and its LinearLayout noDataView; unbind sets
 * both fields back to null once the fragment's view is gone, so neither view is kept.
 */
package com.aldavik.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldavik.activity.R;

public class MyQimingFragment$$ViewBinder<T extends com.aldavik.fragment.MyQimingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zhengming_list, "field 'qimingList'");
    target.qimingList = finder.castView(view, R.id.zhengming_list, "field 'qimingList'");
    view = finder.findRequiredView(source, R.id.no_data_view, "field 'noDataView'");
    target.noDataView = finder.castView(view, R.id.no_data_view, "field 'noDataView'");
  }

  @Override public void unbind(T target) {
    target.qimingList = null;
    target.noDataView = null;
  }
}
