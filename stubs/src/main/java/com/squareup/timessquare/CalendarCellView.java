/*
 * Stands in for android-times-square (com.squareup.timessquare): the served 1.6.5 lacks the members
 * the date pop-up calls (RangeState, DayViewAdapter, CalendarCellView.getRangeState), and no registry
 * serves a version that has them. Called members only: a scrolling list of months whose days can be
 * picked one at a time or as a range.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** One day of the calendar. */
public class CalendarCellView extends FrameLayout {
    private boolean selectable;
    private RangeState rangeState = RangeState.NONE;
    private TextView dayOfMonthTextView;

    public CalendarCellView(Context context) {
        super(context);
    }

    public boolean isSelectable() {
        return selectable;
    }

    void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public RangeState getRangeState() {
        return rangeState;
    }

    void setRangeState(RangeState rangeState) {
        this.rangeState = rangeState;
    }

    public TextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }

    public void setDayOfMonthTextView(TextView textView) {
        this.dayOfMonthTextView = textView;
    }
}
