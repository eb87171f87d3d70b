/*
 * Base class that builds one Retrofit per subclass object, lazily on the first getRetrofit call.
 * It uses an OkHttp client with 15-second timeouts, a 100 MB disk cache and an interceptor
 * supplied by the subclass. Subclasses provide the base URL and that interceptor.
 */
package com.aldavik.activity.common.network

import android.content.Context
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * retrofit相关
 */
abstract class ApiTool {
    /**
     * Null until the first getRetrofit call and reused after that, so later Context arguments are
     * ignored.
     */
    private var retrofit: Retrofit? = null

    protected abstract fun getUrl(): String
    protected abstract fun addSignInterceptor(): Interceptor

    @Synchronized
    protected fun getRetrofit(context: Context): Retrofit {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(getUrl())
                .client(genericClient(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }

    private fun genericClient(context: Context): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        httpClient.connectTimeout(15, TimeUnit.SECONDS)
        httpClient.readTimeout(15, TimeUnit.SECONDS)
        httpClient.writeTimeout(15, TimeUnit.SECONDS)
        httpClient.retryOnConnectionFailure(true)
        //设置缓存
        val cacheFile = File(context.cacheDir, "http")
        // Only 100 is converted to Long, and Int times Long promotes to Long, which gives
        // 104,857,600 bytes, or 100 MB.
        val cache = Cache(cacheFile, 1024 * 1024 * 100.toLong())
        httpClient.cache(cache)
        httpClient.addInterceptor(addSignInterceptor())
        return httpClient.build()
    }

}
