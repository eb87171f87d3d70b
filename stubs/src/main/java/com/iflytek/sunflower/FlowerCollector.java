/*
 * Stands in for the iFlytek usage statistics (com.iflytek.sunflower, not served by any registry):
 * called members only; events are dropped.
 */
package com.iflytek.sunflower;

import android.content.Context;

public class FlowerCollector {
    public static void onEvent(Context context, String eventId) {
    }
}
