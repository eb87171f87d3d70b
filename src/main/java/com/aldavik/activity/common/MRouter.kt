/*
 * Wraps ARouter. init hands it the Application and must run before build is used. build only
 * prepares a Postcard for the path.
 */
package com.aldavik.activity.common

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 封装
 */
object MRouter {

    fun init(application: Application) {
        ARouter.init(application)
    }

    /**
     * 按路径构建跳转，调用 navigation(context) 执行
     */
    fun build(path: String): Postcard = ARouter.getInstance().build(path)
}
