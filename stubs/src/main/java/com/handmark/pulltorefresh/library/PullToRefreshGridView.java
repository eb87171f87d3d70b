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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView gridView = new GridView(context, attrs);
        gridView.setId(android.R.id.list);
        return gridView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
