package com.aldavik.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * Search history of the older search screens, one list per search type ("brand_name",
 * "brand_number", "proposer"), kept in the "aldavik" preferences as comma-joined text, newest first.
 */
public class HistoryUtils {

    private static final String KEY_PREFIX = "search_history_";

    /**
     * Puts the keyword first in the type's history; an earlier copy of it is dropped. For example,
     * "b,a,c" and keyword "a" give "a,b,c". A blank keyword is not stored.
     */
    public static void save(String keyword, Context context, String type) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        String key = KEY_PREFIX + type;
        String saved = UtilString.getSharedPreferences(context, key);
        StringBuilder history = new StringBuilder(keyword);
        if (!TextUtils.isEmpty(saved)) {
            for (String item : saved.split(",")) {
                if (!item.isEmpty() && !item.equals(keyword)) {
                    history.append(',').append(item);
                }
            }
        }
        UtilString.putSharedPreferences(context, "aldavik", key, history.toString());
    }
}
