package com.aldavik.util;

import android.content.Context;

import com.aldavik.activity.BuildConfig;

/**
 * Helpers of the older classes.
 */
public class Util {

    /** The channel this build was made for. */
    public static String getChannel(Context context) {
        return BuildConfig.FLAVOR;
    }
}
