/*
 * Stands in for android-times-square (com.squareup.timessquare): the served 1.6.5 lacks the members
 * the date pop-up calls (RangeState, DayViewAdapter, CalendarCellView.getRangeState), and no registry
 * serves a version that has them. Called members only: a scrolling list of months whose days can be
 * picked one at a time or as a range.
 */
package com.squareup.timessquare;

import java.util.Date;

/** Adjusts a day cell after its state is set. */
public interface CalendarCellDecorator {
    void decorate(CalendarCellView cellView, Date date);
}
