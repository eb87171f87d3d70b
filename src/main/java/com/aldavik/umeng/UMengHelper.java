package com.aldavik.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * The older screens' usage statistics (Umeng): named events with their values.
 */
public class UMengHelper {

    /** Called when the app starts; the statistics start with their first event, so there is nothing to set up. */
    public static void initUM(Context context) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        MobclickAgent.onEvent(context, eventId, values);
    }
}
