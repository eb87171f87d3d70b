/*
 * LinearLayout that reports its laid-out height to one optional listener after the normal layout
 * pass.
 */
package com.aldavik.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 布局变化时回调自身高度的LinearLayout
 */
public class ObservableLinearLayout extends LinearLayout {

    public ObservableLinearLayout(Context context) {
        super(context);
    }

    public ObservableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private OnLayoutListener mListener;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Fires only when the bounds changed, so repeated layouts at the same size stay silent,
        // and nothing happens while no listener is set.
        if (null != mListener&&changed) {
            // The height is bottom minus top in parent coordinates, e.g. t 100 and b 340 give 240.
            mListener.onLayout(b - t);
        }
    }

    public void setOnLayoutListener(OnLayoutListener l) {
        this.mListener = l;
    }

    public interface OnLayoutListener {
        public void onLayout(int height);
    }
}
