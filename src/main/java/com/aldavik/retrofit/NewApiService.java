/*
 * Declares Retrofit calls for business listings and details plus a city lookup, with a factory
 * that binds the same interface to one of two hosts. createService targets baseURL and
 * createSubService targets subURL. Timeouts and converter settings are identical, so only the host
 * differs. Every method exists on both instances, and its path resolves against the base URL of
 * the instance used.
 */
package com.aldavik.retrofit;

import android.util.Log;

import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.BusDetailResponse;
import com.aldavik.entity.BusListResponse;
import com.aldavik.retrofit.custom.CustomConverterFactory;
import com.aldavik.util.UtilString;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface.
 */

public interface NewApiService {
    /**
     * 获取所有业务列表
     * @param id
     * @return
     */
    @GET("product/dealbusiness")
    Observable<BusListResponse> getBusList(@Query("nav_name") String id);

    /**
     * 获取业务详情
     * @param user_id
     * @param device_id
     * @param system_os
     * @param timestamp
     * @param inline_code
     * @param channel_id
     * @param hannel_id
     * @param reg_source
     * @param device
     * @param android_id
     * @param version
     * @param id_num
     * @param way
     * @param signapk
     * @return
     */
    @GET("business/run")
    Observable<BusDetailResponse> getBusiness(@Query("user_id") String user_id,
                                              @Query("device_id") String device_id,
                                              @Query("system_os") String system_os,
                                              @Query("timestamp") String timestamp,
                                              @Query("inline_code") String inline_code,
                                              @Query("channel_id") String channel_id,
                                              @Query("hannel_id") String hannel_id,
                                              @Query("reg_source") String reg_source,
                                              @Query("device") String device,
                                              @Query("android_id") String android_id,
                                              @Query("version") String version,
                                              @Query("id") String id_num,
                                              @Query("way") String way,
                                              @Query("sign") String signapk);

    /**
     * 城市经纬度查找
     *
     * @param tag 所有注册端的标识
     * @return
     */
    @FormUrlEncoded
    @POST("wap/v1/app/ctels")
    Observable<BaseResponse> ctels(@FieldMap Map<String, String> tag);

    class Factory{
        /**
         * Binds the interface to baseURL. Like createSubService, it builds a fresh client and
         * Retrofit on every call, so callers should keep the result.
         */
        public static NewApiService createService(){
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            // Reads may block up to 31 seconds per socket read, one more than the 30 allowed for
            // connecting.
            builder.readTimeout(31, TimeUnit.SECONDS);
            //设置连接超时时间
            builder.connectTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client = builder.build();
            // Uses the same converter arguments as ItalWebApi2Service, so replies from both hosts
            // decode the same way.
            return (new Retrofit.Builder()
                    .baseUrl(NewApiService.baseURL)
                    .client(client)
                    .addConverterFactory(CustomConverterFactory.create("status","msg","0","110"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()).create(NewApiService.class);
        }
        /**
         * Debug helper that writes to logcat under RETROFIT_LOG, private to Factory.
         */
        private static void logService(String message) {
            Log.d("RETROFIT_LOG", "OkHttp====Message:" + message);
        }
        /**
         * Differs from createService only in its base URL. subURL equals
         * ItalWebApi2Service.baseURL, so ctels called here posts to the same wap/v1/app/ctels
         * address as ItalWebApi2Service.ctels. Retrofit throws if that FieldMap is null or holds a
         * null key or value.
         */
        public static NewApiService createSubService(){
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.readTimeout(31, TimeUnit.SECONDS);
            //设置连接超时时间
            builder.connectTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client = builder.build();
            return (new Retrofit.Builder()
                    .baseUrl(NewApiService.subURL)
                    .client(client)
                    .addConverterFactory(CustomConverterFactory.create("status","msg","0","110"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()).create(NewApiService.class);
        }
        /**
         * Same body as logService, with the same tag and prefix.
         */
        private static void logSubService(String message) {
            Log.d("RETROFIT_LOG", "OkHttp====Message:" + message);
        }
    }
    /**
     * Host for createService, read from UtilString.NEW_API_URL when the interface initializes.
     * getBusList resolves to product/dealbusiness under it.
     */
    String baseURL = UtilString.NEW_API_URL;

    /**
     * Host for createSubService, taken from the same constant as ItalWebApi2Service.baseURL.
     */
    String subURL = UtilString.BASE_NEW_URL;
}
