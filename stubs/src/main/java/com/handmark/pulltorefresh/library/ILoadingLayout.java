/*
 * Stands in for Android-PullToRefresh (com.handmark.pulltorefresh.library; served only as an apklib of
 * sources, which this build cannot use as it is): called members only, written from the callers.
 * A PullToRefresh view holds its refreshable view (ListView, ScrollView, GridView) with a label above
 * and below; pulling past the top starts onPullDownToRefresh, past the bottom onPullUpToRefresh, and
 * the label shows the pull, release and refreshing texts the callers set. onRefreshComplete ends it.
 */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
