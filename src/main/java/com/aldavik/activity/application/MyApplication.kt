/*
 * Application entry point that builds one AppDelegate and forwards both startup callbacks to it.
 * This runs the registered AppLifecycles inside attachBaseContext and onCreate.
 */
package com.aldavik.activity.application

import android.content.Context
import com.aldavik.activity.base.AppDelegate
import com.aldavik.activity.base.AppLifecycles
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication: Hilt_MyApplication() {

    private var mAppDelegate: AppLifecycles? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The delegate is built only once, from the base context. onCreate relies on it already
        // existing.
        if (mAppDelegate == null)
            this.mAppDelegate = AppDelegate(base)
        this.mAppDelegate!!.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        mAppDelegate!!.onCreate(this)
    }
}
