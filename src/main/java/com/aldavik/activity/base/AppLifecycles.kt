package com.aldavik.activity.base

import android.app.Application
import android.content.Context

/**
 *  附加Context
 *  onCreate
 * */
interface AppLifecycles {

    /**
     * 比[Application.onCreate]提前执行
     * 常用 Multidex 等操作
     */
    fun attachBaseContext(context: Context)

    /**
     * Application onCreate 阶段执行
     */
    fun onCreate(application: Application)

}
