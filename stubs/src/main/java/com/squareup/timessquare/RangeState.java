/*
 * Stands in for android-times-square (com.squareup.timessquare): the served 1.6.5 lacks the members
 * the date pop-up calls (RangeState, DayViewAdapter, CalendarCellView.getRangeState), and no registry
 * serves a version that has them. Called members only: a scrolling list of months whose days can be
 * picked one at a time or as a range.
 */
package com.squareup.timessquare;

/** Where a selected day lies in a range. */
public enum RangeState {
    NONE, FIRST, MIDDLE, LAST
}
