package com.aldavik.util;

import android.content.Context;

/**
 * Shared string helpers of the older classes: the stored values live in the "aldavik" preferences file.
 */
public class UtilString {

    public static String getSharedPreferences(Context context, String key) {
        return context.getSharedPreferences("aldavik", Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getSharedPreferences(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }
}
