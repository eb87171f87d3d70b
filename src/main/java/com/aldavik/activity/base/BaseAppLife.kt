/*
 * Application lifecycle hook that stores the base context in a static field for use anywhere in
 * the app. At onCreate it runs router setup, then initUM (empty body), then sets the default
 * pull-to-refresh header. initHuawei also has an empty body.
 */
package com.aldavik.activity.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.aldavik.activity.common.MRouter
import com.aldavik.activity.common.adapter.RefreshLottieHeader
import com.aldavik.activity.common.utils.log.LogUtils

class BaseAppLife : AppLifecycles {

    companion object{
        /**
         * Reading context before attachBaseContext has run throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }

    override fun attachBaseContext(context: Context) {
        BaseAppLife.context = context
    }

    override fun onCreate(application: Application) {
        initRouter(application)
        initUM(application)
        initRefreshHeader()
    }

    private fun initRouter(application: Application) {
        LogUtils.e("StartActivity", "initRouter--------------")
        MRouter.init(application)
    }

    fun initHuawei(application: Application) {
    }

    fun initUM(application: Application) {
    }

    /**
     *  配置全局SmartRefreshLayout
     * */
    private fun initRefreshHeader() {
        // Every SmartRefreshLayout that has no header of its own gets a RefreshLottieHeader built
        // from that layout's context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            RefreshLottieHeader(context)
        }
    }


}
