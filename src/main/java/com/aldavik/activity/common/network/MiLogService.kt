/*
 * Retrofit interface with two suspend GET calls, to the relative paths log and test, each sending
 * the same four query parameters and returning MiApiResult; Retrofit omits a query parameter whose
 * value is null, so a null conv_type is not sent.
 */
package com.aldavik.activity.common.network

import retrofit2.http.GET
import retrofit2.http.Query

interface MiLogService {
    @GET("log")
    suspend fun getDevMiLog(@Query("appId") appId: String,
                            @Query("info") info:String,
                            @Query("conv_type") conv_type: Any?,
                            @Query("customer_id") customer_id: String) : MiApiResult<Any>

    @GET("test")
    suspend fun getRsMiLog(@Query("appId") appId: String,
                           @Query("info") info:String,
                           @Query("conv_type") conv_type: Any?,
                           @Query("customer_id") customer_id: String) : MiApiResult<Any>
}
