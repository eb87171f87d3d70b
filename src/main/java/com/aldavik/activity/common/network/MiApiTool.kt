/*
 * A concrete ApiTool for miUrl, kept as a lazily created, synchronized singleton. Its MiLogService
 * is built from the shared Retrofit when the instance is constructed.
 */
package com.aldavik.activity.common.network

import com.aldavik.activity.UserApplife
import kotlin.LazyThreadSafetyMode

/**
 * 小米接口请求工具
 */
class MiApiTool : ApiTool() {

    /**
     * This is created during construction, so UserApplife.context must be available before
     * instance is first read.
     */
    val miLogService: MiLogService = getRetrofit(UserApplife.context).create(MiLogService::class.java)

    override fun getUrl(): String = HttpConst.miUrl

    override fun addSignInterceptor(): MiInterceptor = MiInterceptor()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MiApiTool() }
    }
}
