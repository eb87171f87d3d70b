/*
 * Stands in for the one-line log toolkit (com.future.toolkit.utils.log, not served by any registry):
 * called members only; writes to Android's log.
 */
package com.future.toolkit.utils.log;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
