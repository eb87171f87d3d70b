/*
 * Builds a second UserService client for the older base address, so callers send the same
 * interface methods to another server.
 */
package com.aldavik.activity.common.network

import com.aldavik.activity.UserApplife

/**
 * 用户相关网络请求（旧接口）
 */
class UserOldApiTool : ApiTool() {

    val userService: UserService = getRetrofit(UserApplife.context).create(UserService::class.java)

    companion object {
        // The instance is created on first access, and the lock keeps concurrent callers from
        // building two.
        val instance: UserOldApiTool by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserOldApiTool()
        }
    }

    override fun getUrl(): String = "https://italwebapi2.86sb.com/"

    override fun addSignInterceptor() = SignInterceptor()

}
