package com.aldavik.util;

import android.content.Context;

/**
 * Facts about the installed app sent along with requests.
 */
public class DeviceUtil {

    /** The app's version name, "" when it can't be read. */
    public static String getVersionName(Context context) {
        return Util.GetVersion(context);
    }
}
