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
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final Label header;
    private final Label footer;
    private OnRefreshListener<T> listener;
    private OnRefreshListener2<T> listener2;
    private boolean refreshing;
    private float downY;
    private int pulling; // 1 down, -1 up, 0 none
    private final int touchSlop;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new Label(context);
        footer = new Label(context);
        refreshableView = createRefreshableView(context, attrs);
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                if (includeStart) header.updated = label;
                if (includeEnd) footer.updated = label;
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
                if (includeStart) header.pull = pullLabel;
                if (includeEnd) footer.pull = pullLabel;
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (includeStart) header.refreshing = refreshingLabel;
                if (includeEnd) footer.refreshing = refreshingLabel;
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                if (includeStart) header.release = releaseLabel;
                if (includeEnd) footer.release = releaseLabel;
            }
        };
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
        this.listener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener2 = listener;
        this.listener = null;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a pull-down refresh as if the user had pulled. */
    public final void setRefreshing() {
        startRefresh(true);
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.hide();
        footer.hide();
    }

    private void startRefresh(boolean down) {
        refreshing = true;
        (down ? header : footer).show(down ? header.refreshing : footer.refreshing);
        if (listener2 != null) {
            if (down) {
                listener2.onPullDownToRefresh(this);
            } else {
                listener2.onPullUpToRefresh(this);
            }
        } else if (listener != null && down) {
            listener.onRefresh(this);
        }
    }

    /**
     * Pulls are taken at both ends whatever the layout says, unlike the library, which reads its
     * mode from the ptrMode attribute and by default pulls from the start only.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && !refreshableView.canScrollVertically(-1)) {
                    pulling = 1;
                } else if (dy < -touchSlop && !refreshableView.canScrollVertically(1)) {
                    pulling = -1;
                }
                return pulling != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pulling == 0 || refreshing) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - downY;
        boolean farEnough = Math.abs(dy) > getHeight() / 6f;
        Label label = pulling > 0 ? header : footer;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only the label's text changes here, and the label does not move with the finger,
                // whereas the library scrolls its header or footer into view as the pull goes on.
                label.show(farEnough ? label.release : label.pull);
                return true;
            case MotionEvent.ACTION_UP:
                boolean down = pulling > 0;
                pulling = 0;
                if (farEnough) {
                    startRefresh(down);
                } else {
                    label.hide();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = 0;
                label.hide();
                return true;
            default:
                return true;
        }
    }

    /** The text above or below the refreshable view. */
    private static final class Label extends TextView {
        CharSequence pull = "";
        CharSequence release = "";
        CharSequence refreshing = "";
        CharSequence updated = "";

        Label(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            setVisibility(GONE);
        }

        void show(CharSequence text) {
            setText(updated == null || updated.length() == 0 ? text : text + "\n" + updated);
            setVisibility(VISIBLE);
        }

        void hide() {
            setVisibility(GONE);
        }
    }
}
