package com.aldavik.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar helpers of the older screens.
 */
public class StatusBarUtil {

    /** Dark status bar icons on a light bar (Android 6 and later); returns whether it was set. */
    public static boolean StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return true;
        }
        return false;
    }
}
