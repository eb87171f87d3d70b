/*
 * Passes each application startup callback to every AppLifecycles returned by parse for the
 * context, in list order.
 */
package com.aldavik.activity.base

import android.app.Application
import android.content.Context
import com.aldavik.activity.common.utils.parse

class AppDelegate(context: Context): AppLifecycles {

    private var mAppLifecycles: List<AppLifecycles>

    /**
     * If parse returns null, the !! throws here and construction fails.
     */
    init { this.mAppLifecycles = parse(context)!! }

    override fun attachBaseContext(context: Context) {
        for(lifecycle in mAppLifecycles) {
            lifecycle.attachBaseContext(context)
        }
    }

    override fun onCreate(application: Application) {
        for(lifecycle in mAppLifecycles) {
            lifecycle.onCreate(application)
        }
    }
}
