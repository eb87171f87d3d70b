/*
 * Stands in for the iFlytek speech SDK (com.iflytek.cloud, not served by any registry): called members only.
 * There is no speech engine here: a recognizer never starts listening (startListening answers an error
 * code) and reports no result.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    /** Keeps the app id; the engine is not loaded. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
