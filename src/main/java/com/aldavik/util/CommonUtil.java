package com.aldavik.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * 通用工具: screen size, dp to px, number checks.
 */
public class CommonUtil {

    /** The screen's width and height in pixels: {width, height}. */
    public static int[] getSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** dp to pixels at the screen's density, e.g. 12dp at 3x gives 36. */
    public static int dpTpPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Whether the text is a whole number ("12", "-3"); false for null, "" and "1.5". */
    public static boolean isInteger(String text) {
        return text != null && text.matches("-?\\d+");
    }
}
