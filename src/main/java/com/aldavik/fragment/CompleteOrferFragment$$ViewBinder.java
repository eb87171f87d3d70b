/*
 * Binds CompleteOrferFragment's three views by id: the linear container that holds the order rows,
 * the pull-to-refresh scroll view and the empty-state text. No click listeners are attached, and
 * unbind sets those three fields back to null.
 */
package com.aldavik.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.activity.R;

public class CompleteOrferFragment$$ViewBinder<T extends CompleteOrferFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the given field description if the layout lacks this id, so
        // each of the three views must exist in the layout.
        view = finder.findRequiredView(source, R.id.list_linear, "field 'listLinear'");
        target.listLinear = finder.castView(view, R.id.list_linear, "field 'listLinear'");
        view = finder.findRequiredView(source, R.id.order_list, "field 'orderList'");
        target.orderList = finder.castView(view, R.id.order_list, "field 'orderList'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    }

    @Override
    public void unbind(T target) {
        target.listLinear = null;
        target.orderList = null;
        target.noData = null;
    }
}
