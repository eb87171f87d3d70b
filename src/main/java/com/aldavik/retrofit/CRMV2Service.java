/*
 * Declares the Retrofit calls for the CRM host: a form-encoded log upload and a business-type
 * query, each returned as a cold RxJava Observable that sends nothing until it is subscribed. The
 * nested Factory binds the interface to baseURL and is the way callers get an implementation.
 */
package com.aldavik.retrofit;

import com.aldavik.entity.BaseCRMResponse;
import com.aldavik.entity.BusinessTypeResponse;
import com.aldavik.retrofit.custom.CustomConverterFactory;
import com.aldavik.util.UtilString;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * CRM Service
 */

public interface CRMV2Service {
    /**
     * 保存日志接口
     * @return
     */
    @FormUrlEncoded
    @POST("system-app/save-log")
    Observable<BaseCRMResponse> saveLog(@Field("token") String token,
                                        @Field("source") String source,
                                        @Field("operate") String operate,
                                        @Field("action") String action,
                                        @Field("label") String label,
                                        @Field("user_type") String user_type,
                                        @Field("user") String user,
                                        @Field("operate_time") String operate_time);

    /**
     * 获取業務類型
     * @return
     */
    @GET("system-app/business-type")
    Observable<BusinessTypeResponse> bizType();

    class Factory{
        public static CRMV2Service createService(){
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            // OkHttp applies the read timeout to each socket read, not to the whole response. A
            // server that sends a byte every 20 seconds never trips it.
            builder.readTimeout(31, TimeUnit.SECONDS);
            //设置连接超时时间
            builder.connectTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client = builder.build();
            // The converter gets "code", "msg" and "200", while the sibling services pass
            // "status", "msg", "0" and "110", so each service decodes replies with its own
            // settings.
            return (new Retrofit.Builder()
                    .baseUrl(CRMV2Service.baseURL)
                    .client(client)
                    .addConverterFactory(CustomConverterFactory.create("code", "msg", "200"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()).create(CRMV2Service.class);
        }
    }


    /**
     * Read from UtilString once, when the interface is initialized. Retrofit rejects a base URL
     * whose path does not end with a slash.
     */
    String baseURL = UtilString.CRMUrl;
}
