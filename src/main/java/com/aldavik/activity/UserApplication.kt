/*
 * Hands lifecycle calls to an AppDelegate created once in attachBaseContext. Android calls
 * attachBaseContext before onCreate, so the delegate already exists when onCreate forwards to it.
 */
package com.aldavik.activity

import android.app.Application
import android.content.Context
import com.aldavik.activity.base.AppDelegate
import com.aldavik.activity.base.AppLifecycles

class UserApplication : Application() {
    private var mAppDelegate: AppLifecycles? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        if (mAppDelegate == null)
            mAppDelegate = AppDelegate(base)
        mAppDelegate!!.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        mAppDelegate!!.onCreate(this)
    }
}
