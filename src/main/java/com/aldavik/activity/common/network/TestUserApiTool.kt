/*
 * Lazily created single instance that builds UserService with getRetrofit when constructed,
 * supplies SignInterceptor through addSignInterceptor and uses a fixed base URL.
 */
package com.aldavik.activity.common.network

import com.aldavik.activity.UserApplife

class TestUserApiTool : ApiTool() {
    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){ TestUserApiTool() }
    }

    val userService: UserService =
            getRetrofit(UserApplife.context).create(UserService::class.java)


    override fun addSignInterceptor(): SignInterceptor {
        return SignInterceptor()// 返回签名拦截器
    }

    override fun getUrl(): String {
        return "https://m.api-host.example/"
    }
}
