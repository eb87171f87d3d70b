/*
 * Stands in for the iFlytek speech SDK (com.iflytek.cloud, not served by any registry): called members only.
 * There is no speech engine here: a recognizer never starts listening (startListening answers an error
 * code) and reports no result.
 */
package com.iflytek.cloud;

public class Setting {
    private static boolean showLog = true;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
