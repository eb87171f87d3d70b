/*
 * View whose measured height is always the status bar height from SystemBarUtils, while its width
 * is the size in the parent's width spec.
 */
package com.aldavik.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aldavik.activity.common.utils.bar.SystemBarUtils;

/**
 * 自动计算状态栏高度占位的View
 */
public class PlaceholderView extends View {

    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int statusBarHeight = SystemBarUtils.getStatusBarHeight(getContext());
        // Overrides the height that super.onMeasure chose and ignores heightMeasureSpec's mode and
        // size; the width uses the spec size even when the mode is UNSPECIFIED.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight);
    }
}
