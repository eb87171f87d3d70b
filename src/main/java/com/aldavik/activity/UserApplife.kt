/*
 * Fills process-wide static fields: attachBaseContext stores the context, and onCreate copies
 * token, userId and centerToken from UserInfoStore once, so these fields do not follow later
 * changes unless reassigned. Reading any lateinit field before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.aldavik.activity

import android.app.Application
import android.content.Context
import com.aldavik.activity.base.AppLifecycles
import com.aldavik.activity.sort.UserInfoStore
import com.tencent.mm.opensdk.openapi.IWXAPI

class UserApplife : AppLifecycles {
    companion object {
        lateinit var token: String
        lateinit var userId: String
        lateinit var centerToken: String
        lateinit var context: Context
        lateinit var api: IWXAPI


    }

    override fun attachBaseContext(context: Context) {
        Companion.context = context
    }

    override fun onCreate(application: Application) {
        token = UserInfoStore.token
        userId = UserInfoStore.userId
        centerToken = UserInfoStore.centerToken

    }

}
