/*
 * Stands in for Android-PullToRefresh (com.handmark.pulltorefresh.library; served only as an apklib of
 * sources, which this build cannot use as it is): called members only, written from the callers.
 * A PullToRefresh view holds its refreshable view (ListView, ScrollView, GridView) with a label above
 * and below; pulling past the top starts onPullDownToRefresh, past the bottom onPullUpToRefresh, and
 * the label shows the pull, release and refreshing texts the callers set. onRefreshComplete ends it.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs);
        scrollView.setId(View.NO_ID);
        return scrollView;
    }

    /** Children given in the layout go into the scroll view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getRefreshableView() == null || getChildCount() < 3) {
            super.addView(child, index, params);
        } else {
            getRefreshableView().addView(child, new ViewGroup.LayoutParams(params.width, params.height));
        }
    }
}
