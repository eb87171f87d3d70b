/*
 * Draws a vertical run of strings around the middle row and changes the selection by touch.
 * onTouchEvent adds each move to moveLen and shifts currentSelected whenever the drag passes half
 * a row. onDraw offsets every row by moveLen and shrinks and fades the text with distance from the
 * middle. moveLen is cleared on release, so the rows settle on whole positions.
 */
package com.aldavik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the chosen item sits in the middle row, its neighbours above and below.
 * Dragging up or down moves the wheel one item per row height; on release the listener gets the
 * item now in the middle. After setData the first item is in the middle.
 */
public class PickerView extends View {

    /**
     * The view's height is split into five rows.
     */
    private static final int VISIBLE_ROWS = 5;

    private final List<String> dataList = new ArrayList<>();
    private int currentSelected = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastDownY;
    /** Distance dragged since the middle item last changed, in pixels (positive: downwards). */
    private float moveLen = 0;
    private onSelectListener selectListener;

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF333333);
    }

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    public void setData(List<String> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        currentSelected = 0;
        moveLen = 0;
        invalidate();
    }

    private float rowHeight() {
        // Before the first measure the height is taken as 200 dp, so a row is 40 dp. For example,
        // at density 2 that is 400 px and 80 px per row.
        float height = getMeasuredHeight() > 0 ? getMeasuredHeight() : 200 * getResources().getDisplayMetrics().density;
        return height / VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f + moveLen;
        float density = getResources().getDisplayMetrics().density;
        // Offsets run from -3 to 3, one row beyond each visible edge, so a row sliding in during a
        // drag is already painted.
        for (int offset = -VISIBLE_ROWS / 2 - 1; offset <= VISIBLE_ROWS / 2 + 1; offset++) {
            int index = currentSelected + offset;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + offset * row;
            // distance is 0 at the middle and reaches 1 two and a half rows away. At one row away
            // it is 0.4, which gives text of 17.6 dp and alpha 183.
            float distance = Math.min(1f, Math.abs(y - getHeight() / 2f) / (row * (VISIBLE_ROWS / 2f)));
            paint.setTextSize((20 - 6 * distance) * density);
            paint.setAlpha((int) (255 * (1 - 0.7f * distance)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastDownY;
                lastDownY = event.getY();
                float row = rowHeight();
                // dragging down brings earlier items to the middle, dragging up later ones
                while (moveLen > row / 2 && currentSelected > 0) {
                    // Each step gives back one row of drag. With a 40 px row, a 50 px downward
                    // drag moves one item and leaves moveLen at 10. At either end of the list the
                    // loops stop, and the extra drag stays in moveLen.
                    currentSelected--;
                    moveLen -= row;
                }
                while (moveLen < -row / 2 && currentSelected < dataList.size() - 1) {
                    currentSelected++;
                    moveLen += row;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveLen = 0;
                invalidate();
                // This runs on ACTION_CANCEL as well as ACTION_UP and reports whichever item is
                // then in the middle.
                if (selectListener != null && !dataList.isEmpty()) {
                    selectListener.onSelect(dataList.get(currentSelected));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
