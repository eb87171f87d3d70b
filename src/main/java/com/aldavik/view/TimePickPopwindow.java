/*
 * Shows a bottom-anchored popup holding a range-mode calendar and returns the chosen start and end
 * dates through a callback. The constructor inflates the layout, and initView sizes the panel,
 * wires the close and confirm buttons and sets up window dimming to be undone on dismiss, then
 * calls data() to configure the calendar and preselect the current month. Every selection change
 * copies the calendar's selected dates into selectedDateList, and confirming reads its first and
 * last entries into a Bundle. The context must be an Activity, because show() and the dismiss
 * listener cast it to change its window's alpha.
 */
package com.aldavik.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.DayViewAdapter;
import com.squareup.timessquare.RangeState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickPopwindow extends PopupWindow implements View.OnClickListener {
    private View mContentView;
    private Context context;
    private CallBack callBack;

    private CalendarPickerView mCalendar;
    private List<Date> selectedDateList = new ArrayList<>();

    /**
     * initView reads this.context, so the field is assigned before initView is called.
     */
    public TimePickPopwindow(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = inflater.inflate(R.layout.pop_timepick_layout, null);
        setContentView(mContentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        initView();
    }

    private void initView() {
        View popView = (View) mContentView.findViewById(R.id.pop_view);
        TextView pop_title = (TextView) mContentView.findViewById(R.id.pop_title);
        ImageView pop_close = (ImageView) mContentView.findViewById(R.id.pop_close);
        mCalendar = (CalendarPickerView) mContentView.findViewById(R.id.calendar);
        TextView determine = (TextView) mContentView.findViewById(R.id.tv_pop_determine);

        pop_title.setText("选择日期");

        pop_close.setOnClickListener(this);
        determine.setOnClickListener(this);


        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) popView.getLayoutParams();
        params.width = width;
        // Multiplying before dividing keeps integer precision: a 1920px-tall display gives 63 *
        // 1920 / 100 = 1209px for the panel.
        params.height = 63 * height / 100;
        popView.setLayoutParams(params);

        // 弹出动画
        this.setAnimationStyle(R.style.my_popup_window_anim_style);
        this.setTouchable(true);
        // On older platform releases PopupWindow needs a non-null background to be dismissed by
        // outside touches, and focusable lets it take the back key.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);


        // 消失监听事件
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

                // Reverses the dimming from show(): window alpha goes from 0.4 back to 1 over 300
                // ms, so the Activity returns to full brightness however the popup closes (close,
                // confirm, outside touch or back).
                final ValueAnimator animator = ValueAnimator.ofFloat(0.4f, 1f);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        WindowManager.LayoutParams lp = ((Activity) TimePickPopwindow.this.context).getWindow().getAttributes();
                        lp.alpha = value;
                        ((Activity) TimePickPopwindow.this.context).getWindow().setAttributes(lp);
                    }
                });
                animator.start();
            }
        });


        data();
    }

    private void data() {

        // Upper bound of the calendar: the first day of the month after the current one.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.MONTH, 1);
        nextYear.set(Calendar.DAY_OF_MONTH, 1);

        // Lower bound: the first day of the same month one year earlier, so the calendar starts
        // twelve months back.
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        lastYear.set(Calendar.DAY_OF_MONTH, 1);

        List<Date> dates = new ArrayList<>();


        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        dates.add(startDate.getTime());
        // Preselection spans the whole current month. Day 0 of next month is rolled back by the
        // lenient Calendar to the last day of this month: on 15 March, adding a month gives 15
        // April and day 0 gives 31 March.
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);
        endDate.set(Calendar.DAY_OF_MONTH, 0);
        dates.add(endDate.getTime());


        // Each cell gets a two-line TextView in the custom cell style so the decorator can put a
        // label under the day number.
        mCalendar.setCustomDayView(new DayViewAdapter() {
            @Override
            public void makeCellView(CalendarCellView parent) {
                ContextThemeWrapper wrapper = new ContextThemeWrapper(parent.getContext(), R.style.CalendarCell_Custom);
                TextView view = new TextView(wrapper);
                // Duplicating parent state makes the text follow the cell's selected and range
                // states.
                view.setDuplicateParentStateEnabled(true);
                view.setLines(2);
                parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
                parent.setDayOfMonthTextView(view);
            }
        });
        mCalendar.setDecorators(Collections.<CalendarCellDecorator>singletonList(new DatePickerDecorator()));


        // Range mode with two preselected dates selects every day between them, so the current
        // month starts out fully selected.
        mCalendar.init(lastYear.getTime(), nextYear.getTime(), Locale.CHINESE) //
                .inMode(CalendarPickerView.SelectionMode.RANGE) //
                .withSelectedDates(dates);


        // Seeds the list from the preselected range so confirming without touching the calendar
        // still returns the current month's first and last day.
        selectedDateList.clear();
        selectedDateList.addAll(mCalendar.getSelectedDates());
        mCalendar.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                // The whole list is replaced on each selection, so its first entry is the range
                // start and its last the range end.
                selectedDateList.clear();
                selectedDateList.addAll(mCalendar.getSelectedDates());

            }

            @Override
            public void onDateUnselected(Date date) {

            }
        });
    }

    /****
     * 显示popupWindow
     *
     *
     */
    public void show() {

        // Dims the Activity window from alpha 1 to 0.4 over 300 ms while the popup appears; the
        // dismiss listener undoes it.
        final ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.4f);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                WindowManager.LayoutParams lp = ((Activity) TimePickPopwindow.this.context).getWindow().getAttributes();
                lp.alpha = value;
                ((Activity) TimePickPopwindow.this.context).getWindow().setAttributes(lp);
            }
        });
        animator.start();


        // Anchors to the Activity's decor view at the bottom with no offset, so the full-width
        // panel sits at the screen edge.
        this.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * dismiss runs before the callback, so the dim-restore animation has already started. On
     * confirm with a callback set, the Bundle carries clones of the first and last selected Date
     * under "start" and "end"; a one-day selection yields the same day for both. Cloning keeps the
     * receiver from sharing Date objects with the list, which is rewritten on each selection. The
     * list must hold at least one date here.
     */
    private void popupExit(boolean isDetermine) {
        TimePickPopwindow.this.dismiss();
        if (callBack != null && isDetermine) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("start", (Date) selectedDateList.get(0).clone());
            bundle.putSerializable("end", (Date) selectedDateList.get(selectedDateList.size() - 1).clone());

            TimePickPopwindow.this.callBack.onCallBack(bundle);
        }
    }

    /**
     * Closes without delivering dates, the same as the close button.
     */
    public void popupExit() {
        TimePickPopwindow.this.dismiss();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * Relabels selected cells only: range ends and single selections get the day number plus a
     * label line, inner range days just the number; unselectable or unselected cells are left as
     * the calendar drew them.
     */
    class DatePickerDecorator implements CalendarCellDecorator {

        @Override
        public void decorate(CalendarCellView cellView, Date date) {

            SpannableString string;
            if (cellView.isSelectable()) {
                if (cellView.isSelected()) {
                    String format = Integer.toString(date.getDate());
                    RangeState rangeState = cellView.getRangeState();
                    if (rangeState == RangeState.FIRST
                            || rangeState == RangeState.LAST
                            || rangeState == RangeState.NONE) {

                        if (rangeState == RangeState.FIRST) {
                            string = new SpannableString(format + "\n" + "开始");
                        } else if (rangeState == RangeState.LAST) {
                            string = new SpannableString(format + "\n" + "结束");
                        } else {
                            string = new SpannableString(format + "\n" + "已选");
                        }
                        // The span shrinks the newline and the two-character label to 0.733 of the
                        // size; every label has two characters, so the length of "\n结束" fits all
                        // three. For day 15: format length is 2 and the end is 2 + 3 = 5, so
                        // characters 2 to 5 are shrunk.
                        string.setSpan(new RelativeSizeSpan(0.733f), format.length(), (format + "\n结束").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        cellView.getDayOfMonthTextView().setText(string);

                    } else if (rangeState == RangeState.MIDDLE) {
                        cellView.getDayOfMonthTextView().setText(format);
                    }
                }
            }


        }
    }

    public interface CallBack {

        void onCallBack(Bundle bundle);
    }

    /**
     * Close dismisses without a result; confirm dismisses and delivers the selected range.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_close:
                popupExit(false);
                break;
            case R.id.tv_pop_determine:
                popupExit(true);
                break;
            default:
                break;
        }
    }
}
