package com.aldavik.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The older screens' usage statistics (Umeng): named events with their values.
 */
public class UMengHelper {

    /** Called when the app starts; the statistics start with their first event, so there is nothing to set up. */
    public static void initUM(Context context) {
    }

    /** The values may be texts or other objects (Map<String, Object>); each is sent as its text. */
    public static void onEvent(Context context, String eventId, Map<String, ?> values) {
        Map<String, String> texts = new HashMap<>();
        for (Map.Entry<String, ?> value : values.entrySet()) {
            texts.put(value.getKey(), String.valueOf(value.getValue()));
        }
        MobclickAgent.onEvent(context, eventId, texts);
    }
}
