package com.aldavik.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * The scrolling tab row of the news screen. setSomeParam gives it the row's content view, the
 * arrows that hint at tabs hidden to the left and right (either may be null) and the window width;
 * the arrows follow the scroll position.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View view;
    private ImageView leftImage;
    private ImageView rightImage;
    private int windowWidth;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSomeParam(View view, ImageView leftImage, ImageView rightImage, Activity context, int windowWidth) {
        this.view = view;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.windowWidth = windowWidth;
    }

    /**
     * The left arrow shows once the row is scrolled away from its start, the right one while the
     * row still reaches past the window's right edge.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (view == null) {
            return;
        }
        if (leftImage != null) {
            leftImage.setVisibility(l > 0 ? View.VISIBLE : View.GONE);
        }
        if (rightImage != null) {
            rightImage.setVisibility(view.getWidth() > l + windowWidth ? View.VISIBLE : View.GONE);
        }
    }
}
