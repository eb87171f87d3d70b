package com.aldavik.activity.common.utils.log;

import android.util.Log;

/**
 * Static front for app logging. Every call goes to whichever ILog was set last; the default writes
 * straight to android.util.Log.
 */
public class LogUtils {

    private static ILog sLog = new LogImpl();

    /**
     * To set the implementation of {@link ILog}.
     *
     * @param logImpl the implementation of {@link ILog}
     */
    public static void setLogImpl(ILog logImpl) {
        // Must not be null, because the logging methods call sLog without a check. The change
        // applies to every later call from any thread.
        sLog = logImpl;
    }

    /**
     * Check if a log property is enabled.
     *
     * @param tag Tag of the property to query.
     * @return true if this property is enabled, false if not.
     */
    public static boolean isPropertyEnabled(String tag) {
        // This asks the platform directly, so it ignores any ILog installed through setLogImpl.
        return Log.isLoggable(tag, Log.VERBOSE);
    }

    public static void v(String tag, String msg) {
        sLog.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        sLog.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        sLog.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        sLog.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        sLog.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        sLog.e(tag, msg, tr);
    }

    public static class LogImpl implements ILog {
        @Override
        public void v(String tag, String msg) {
            Log.v(tag, msg);
        }

        @Override
        public void d(String tag, String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            Log.w(tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }

        @Override
        public void e(String tag, String msg, Throwable tr) {
            Log.e(tag, msg, tr);
        }
    }
}
