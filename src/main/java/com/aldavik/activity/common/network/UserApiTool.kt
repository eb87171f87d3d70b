/*
 * Builds a UserService client against the newer base address and shares it through one lazily
 * created singleton.
 */
package com.aldavik.activity.common.network

import com.aldavik.activity.UserApplife

/**
 * 用户相关网络请求
 */
class UserApiTool : ApiTool() {

    val userService: UserService = getRetrofit(UserApplife.context).create(UserService::class.java)

    companion object {
        val instance: UserApiTool by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserApiTool()
        }
    }

    /**
     * This address is the only line that differs from UserOldApiTool.
     */
    override fun getUrl(): String = "https://api.86sb.com.cn/"

    override fun addSignInterceptor() = SignInterceptor()

}
