/*
 * Stands in for android-times-square (com.squareup.timessquare): the served 1.6.5 lacks the members
 * the date pop-up calls (RangeState, DayViewAdapter, CalendarCellView.getRangeState), and no registry
 * serves a version that has them. Called members only: a scrolling list of months whose days can be
 * picked one at a time or as a range.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A scrolling column of month grids, rebuilt by each init, where each cell's date sits at the same
 * index in cellDates. Unlike the library, weeks here always start on Sunday whatever the locale,
 * and no row of weekday names is drawn.
 */
public class CalendarPickerView extends ScrollView {

    public enum SelectionMode {
        SINGLE, MULTIPLE, RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /** Settings made after init. */
    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            refresh();
            return this;
        }

        /**
         * There is no count check: the library throws IllegalArgumentException for more than one
         * date in SINGLE mode or more than two in RANGE mode, while this stub keeps them all.
         */
        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            selected.clear();
            for (Date date : dates) {
                selected.add(dayOf(date));
            }
            Collections.sort(selected);
            refresh();
            return this;
        }
    }

    private final LinearLayout months;
    private final List<CalendarCellView> cells = new ArrayList<>();
    private final List<Date> cellDates = new ArrayList<>();
    private final List<Date> selected = new ArrayList<>();
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private DayViewAdapter dayViewAdapter;
    private List<CalendarCellDecorator> decorators = Collections.emptyList();
    private OnDateSelectedListener listener;
    private Date minDate;
    private Date maxDate;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCustomDayView(DayViewAdapter adapter) {
        this.dayViewAdapter = adapter;
    }

    public void setDecorators(List<CalendarCellDecorator> decorators) {
        this.decorators = decorators;
        refresh();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public List<Date> getSelectedDates() {
        if (selectionMode == SelectionMode.RANGE && selected.size() == 2) {
            List<Date> range = new ArrayList<>();
            Calendar day = Calendar.getInstance();
            day.setTime(selected.get(0));
            while (!day.getTime().after(selected.get(1))) {
                range.add(day.getTime());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            return range;
        }
        return new ArrayList<>(selected);
    }

    /** Shows the months from minDate (included) to maxDate (excluded). */
    public FluentInitializer init(Date minDate, Date maxDate, Locale locale) {
        // A null date fails here with a NullPointerException, and a minDate not before maxDate
        // just shows no months. The library throws IllegalArgumentException in both cases.
        this.minDate = dayOf(minDate);
        this.maxDate = dayOf(maxDate);
        selected.clear();
        cells.clear();
        cellDates.clear();
        months.removeAllViews();
        Calendar month = Calendar.getInstance(locale);
        month.setTime(this.minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat title = new SimpleDateFormat("yyyy-MM", locale);
        while (month.getTime().before(this.maxDate)) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setText(title.format(month.getTime()));
            months.addView(name);
            Calendar day = (Calendar) month.clone();
            LinearLayout week = null;
            int offset = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < offset + day.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                if (i % 7 == 0) {
                    week = new LinearLayout(getContext());
                    months.addView(week);
                }
                CalendarCellView cell = new CalendarCellView(getContext());
                week.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                if (i < offset) {
                    continue;
                }
                if (dayViewAdapter != null) {
                    dayViewAdapter.makeCellView(cell);
                }
                if (cell.getDayOfMonthTextView() == null) {
                    TextView text = new TextView(getContext());
                    text.setGravity(Gravity.CENTER);
                    cell.addView(text);
                    cell.setDayOfMonthTextView(text);
                }
                final Date date = day.getTime();
                cell.getDayOfMonthTextView().setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                cell.setSelectable(!date.before(this.minDate) && date.before(this.maxDate));
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (((CalendarCellView) v).isSelectable()) {
                            select(date);
                        }
                    }
                });
                cells.add(cell);
                cellDates.add(date);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            month.add(Calendar.MONTH, 1);
        }
        refresh();
        return new FluentInitializer();
    }

    private void select(Date date) {
        List<Date> before = new ArrayList<>(selected);
        if (selectionMode == SelectionMode.RANGE) {
            if (selected.size() == 1 && date.after(selected.get(0))) {
                selected.add(date);
            } else {
                selected.clear();
                selected.add(date);
            }
        } else if (selectionMode == SelectionMode.MULTIPLE) {
            if (!selected.remove(date)) {
                selected.add(date);
            }
            Collections.sort(selected);
        } else {
            selected.clear();
            selected.add(date);
        }
        refresh();
        if (listener != null) {
            for (Date old : before) {
                if (!selected.contains(old)) {
                    listener.onDateUnselected(old);
                }
            }
            if (selected.contains(date)) {
                listener.onDateSelected(date);
            }
        }
    }

    private void refresh() {
        List<Date> chosen = getSelectedDates();
        for (int i = 0; i < cells.size(); i++) {
            CalendarCellView cell = cells.get(i);
            Date date = cellDates.get(i);
            cell.setSelected(chosen.contains(date));
            RangeState state = RangeState.NONE;
            if (selectionMode == SelectionMode.RANGE && selected.size() == 2 && chosen.contains(date)) {
                state = date.equals(selected.get(0)) ? RangeState.FIRST
                        : date.equals(selected.get(1)) ? RangeState.LAST : RangeState.MIDDLE;
            }
            cell.setRangeState(state);
            for (CalendarCellDecorator decorator : decorators) {
                decorator.decorate(cell, date);
            }
        }
    }

    private static Date dayOf(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }
}
