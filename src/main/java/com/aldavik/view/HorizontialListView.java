package com.aldavik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of tags laid out side by side (the tag row of a search result).
 */
public class HorizontialListView extends LinearLayout {

    public HorizontialListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public HorizontialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
