package com.aldavik.base;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;
import java.util.List;

/**
 * What the older screens keep of their application: the list of their open screens, which exit()
 * closes. The running application is the current version's (activity.application.MyApplication).
 */
public class MyApplication {

    /** The older screens that are open, added in their onCreate and removed in their onDestroy. */
    public static List<Activity> mList = new LinkedList<>();

    /** The running application, reached through an open screen (null when none is open). */
    public static Application getInstance() {
        return mList.isEmpty() ? null : mList.get(0).getApplication();
    }

    /** Closes every open older screen. */
    public static void exit() {
        for (Activity activity : new LinkedList<>(mList)) {
            activity.finish();
        }
        mList.clear();
    }
}
