/*
 * Declares the Retrofit calls for the main web API: logins, SMS codes, version checks, trademark
 * search and details, collections, addresses, profile edits, certificates and ads, each returned
 * as a cold Observable. Paths resolve against baseURL. Methods marked FormUrlEncoded put their
 * Field values in the body, while Query-only POSTs carry everything in the URL and send an empty
 * body. Retrofit leaves out null Field and Query values, so a null Integer bigclassid drops that
 * field, but an int is always sent. Paths like city/index?s=2 fix their query inside the
 * annotation.
 */
package com.aldavik.retrofit;

import android.util.Log;

import com.aldavik.entity.ADResult;
import com.aldavik.entity.AddrListResponse;
import com.aldavik.entity.AssigneeResult;
import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.CityResponse;
import com.aldavik.entity.CollectListResponse;
import com.aldavik.entity.CompanyData;
import com.aldavik.entity.DefaultResponseResult;
import com.aldavik.entity.DistrictReponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.entity.News;
import com.aldavik.entity.ProvinceResponse;
import com.aldavik.entity.SbattrrbuteResponse;
import com.aldavik.entity.TMAdsResult;
import com.aldavik.entity.TMDetail;
import com.aldavik.entity.TMDetailInfo;
import com.aldavik.entity.TmBoutiqueDetailResopnse;
import com.aldavik.entity.TmBoutiqueResponse;
import com.aldavik.entity.TradeMarkItem;
import com.aldavik.entity.UniversalResponse;
import com.aldavik.entity.UpdateResult;
import com.aldavik.retrofit.custom.CustomConverterFactory;
import com.aldavik.util.UtilString;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * ItalWebApi接口2
 */

public interface ItalWebApi2Service {
    /**
     * 验证码登入接口
     */
    @FormUrlEncoded
    @POST("pc/v1/mem/login")
    Observable<LonginTokenResponse> loginByVerificationCode(@Field("tel") String tel,
                                                            @Field("code") String code,
                                                            @Field("reg_source") String reg_source,
                                                            @Field("deviceToken") String deviceToken,
                                                            @Field("channel_id") String channelId,
                                                            @Field("hannel_id") String hannelId,
                                                            @Field("url") String url,
                                                            @Field("device") String device,
                                                            @Field("device_id") String device_id,
                                                            @Field("version") String version);

    /**
     * 登入帐号认证服务器接口
     */
    @FormUrlEncoded
    @POST("pc/v1/mem/ginfo")
    Observable<LonginTokenResponse> loginToken(@Field("tel") String tel,
                                               @Field("uid") String uid,
                                               @Field("access_token") String access_token);

    /**
     * 校验验证码接口
     * @return
     */
    @POST("sms/sendcheck")
    Observable<BaseResponse> verifyAccount(@Query("tell") String tell,
                                           @Query("code") String code);

    /**
     * 账号登入接口
     */
    @FormUrlEncoded
    @POST("pc/v1/mem/ulogin")
    Observable<LonginTokenResponse> loginAccount(@Field("username") String username,
                                                 @Field("userpass") String userpass,
                                                 @Field("reg_source") String reg_source,
                                                 @Field("deviceToken") String deviceToken,
                                                 @Field("channel_id") String channelId,
                                                 @Field("hannel_id") String hannelId,
                                                 @Field("url") String url,
                                                 @Field("device") String device,
                                                 @Field("device_id") String device_id,
                                                 @Field("version") String version);

    /**
     * 发送验证码服务器
     */
    @POST("sms/simple-send")
    Observable<BaseResponse> sendVCode(@Query("tel") String tel, @Query("token") String token);

    /**
     *
     * 更新版本
     * @return
     */
    @FormUrlEncoded
    @POST("common/appver")
    Observable<UpdateResult> version(@Field("t") String time, @Field("title") String title);

    /**
     * 获取精品商标列表
     * @param page
     * @param categoryId
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("pc/v1/product/searchelite")
    Observable<TmBoutiqueResponse> TMBoutique(@Field("page") String page, @Field("bigclassid") String categoryId, @Field("page_size") String pageSize);

    /**
     * Overloads TMBoutique on the same searchelite path. It sends only the form field eid, filled
     * from the argument named page, and decodes the reply as TmBoutiqueDetailResopnse instead of
     * TmBoutiqueResponse. Java picks this overload for any one-argument call.
     */
    @FormUrlEncoded
    @POST("pc/v1/product/searchelite")
    Observable<TmBoutiqueDetailResopnse> TMBoutique(@Field("eid") String page);

    /**
     * 获取商标分类
     * @return
     */
    @FormUrlEncoded
    @POST("pc/v1/adv/sbadvindex")
    Observable<BaseResponse<TMAdsResult>> trademarkCategory(@Field("lid")int lid, @Field("bigclassid")Integer bigclassid, @Field("page") int page, @Field("page_size") int pageSize);
    /**
     * 获取商标列表
     * @return
     */
    @FormUrlEncoded
    @POST("pc/v1/adv/sbadvlist")
    Observable<BaseResponse<TMAdsResult>> trademarkADs(@Field("lid")int lid, @Field("bigclassid")Integer bigclassid, @Field("page") int page, @Field("page_size") int pageSize);

    /**
     * 获取新闻
     * @return
     */
    @FormUrlEncoded
    @POST("pc/v1/dbnews/gets")
    Observable<BaseResponse<News>> dbnews(@Field("cid")String cid);
    /**
     * 获取广告
     */
    @GET("pc/v1/adv")
    Observable<BaseResponse<ADResult>> ADS(@Query("lid")int lid, @Query("pagesum")int pagesum);


    /**
     * Sends username, token and the face value as plain form text. The argument named imgPath
     * travels as a string, not as a file or multipart part, so the value the server needs must
     * already be encoded in that string.
     */
    @FormUrlEncoded
    @POST("pc/v1/members/memface")
    Observable<BaseResponse> memface(@Field("username") String username, @Field("access_token") String access_token, @Field("face") String imgPath);


    /**
     * 获取订单付款成功后的指定任务受理人
     * @param username  用户名
     * @param access_token 令牌
     * @param order_id 订单id
     * @return
     */
    @FormUrlEncoded
    @POST("pay/get-assignee")
    Observable<BaseResponse<AssigneeResult>> getAssignee(@Field("username") String username, @Field("access_token") String access_token, @Field("order_id") String order_id);

    /**
     * 法信注册
     * @return
     */
    @FormUrlEncoded
    @POST("faxin/reg")
    Observable<BaseResponse<Map<String, String>>> regFaxin(@Field("username")String username, @Field("access_token")String access_token);

    /**
     * 登记商标证书
     * @param username  用户名
     * @param access_token 令牌
     * @param orderId 订单id
     * @param orderNumber 编号
     * @param mobile 手机号
     * @param address 地址
     * @param addressee 收件人名称
     * @param companyName 收件公司
     * @return
     */
    @FormUrlEncoded
    @POST("faxin/cer-notarization")
    Observable<BaseResponse> cerNotarization(@Field("username") String username,
                                             @Field("access_token") String access_token,
                                             @Field("yun_id") String orderId,
                                             @Field("orderNumber") String orderNumber,
                                             @Field("sendPhone") String mobile,
                                             @Field("sendPlace") String address,
                                             @Field("sendName") String addressee,
                                             @Field("sendCompany") String companyName);

    /**
     * Form-posts the user's credentials with userId and orderNumber to the faxin certification
     * path. Like regFaxin, it yields the payload as a String-to-String map whose keys come from
     * the server and are not fixed here.
     */
    @FormUrlEncoded
    @POST("faxin/see-one-certifaication-html")
    Observable<BaseResponse<Map<String,String>>> getEPUrl(@Field("username") String username,
                                                          @Field("access_token") String access_token,
                                                          @Field("userId") String userId,
                                                          @Field("orderNumber") String orderNumber);

    /**
     * 城市经纬度查找
     *
     * @param tag 所有注册端的标识
     * @return
     */
    @FormUrlEncoded
    @POST("wap/v1/app/ctels")
    Observable<BaseResponse> ctels(@FieldMap Map<String, String> tag);

    /**
     * 查询品类信息
     * @return
     */
    @GET("sbattrrbute/list")
    Observable<SbattrrbuteResponse> sbattrrbuteList();

    /**
     * 获取商标详细信息
     */
    @FormUrlEncoded
    @POST("pc/v1/product/getone")
    Observable<BaseResponse<TMDetail>> productGetOne(@Field("username") String username,
                                                     @Field("access_token") String access_token,
                                                     @Field("pid") String pid,
                                                     @Field("fields") String fields);

    /**
     * 获取商标持有人详细信息
     * @param numbers
     * @param bigclass
     * @param site_source
     * @return
     */
    @GET("holder/search")
    Observable<BaseResponse<TMDetailInfo>> getTMDetailInfo(@Query("numbers")String numbers,@Query("bigclass")String bigclass,@Query("site_source")String site_source);

    /**
     * 注销账号
     *
     * @param tel
     * @param reason
     * @param source
     * @param device_model
     * @param source_app
     * @param operate
     * @return
     */
    @POST("pc/v1/mem/unregister")
    Observable<BaseResponse> unregister(@Query("tel") String tel, @Query("reason") String reason, @Query("source") String source, @Query("device_model") String device_model, @Query("source_app") String source_app, @Query("operate") int operate);

    /**
     * 删除收藏
     */
    @POST("pc/v1/members/dellcollection")
    Observable<BaseResponse> deleCollect(@Query("username") String username, @Query("access_token") String access_token, @Query("pid") String pid);

    /**
     * 删除全部收藏
     */
    @POST("pc/v1/members/dellcollection")
    Observable<BaseResponse> deleAllCollect(@Query("username") String username, @Query("access_token") String access_token, @Query("cl") String cl);

    /**
     * 获取收藏列表
     */
    @GET("pc/v1/members/collectionlist")
    Observable<BaseResponse<CollectListResponse.Result>> getCollectList(@Query("username") String username, @Query("access_token") String access_token, @Query("page") String page);

    /**
     * 添加收藏
     */
    @FormUrlEncoded
    @POST("pc/v1/members/addcollection")
    Observable<BaseResponse> addCollection(@Field("username") String username,
                                           @Field("access_token") String access_token,
                                           @Field("pid") String pid,
                                           @Field("web_site") String web_site);

    /**
     * 删除收藏
     */
    @FormUrlEncoded
    @POST("pc/v1/members/dellcollection")
    Observable<BaseResponse> deleteCollection(@Field("username") String username,
                                              @Field("access_token") String access_token,
                                              @Field("pid") String pid);

    /**
     * 根据请求条件查询商标信息
     * @param keys 搜索关键字
     * @param bigclassid 大类ID
     * @param page 页码
     * @param page_size 每页条数
     * @param categoryId 类型ID
     * @param showstyle
     * @param search_type
     * @return
     */
    @FormUrlEncoded
    @POST("pc/v1/product/search")
    Observable<BaseResponse<DefaultResponseResult<List<TradeMarkItem>>>> search(@Field("search_keys")String keys,
                                                                                @Field("bigclassid")Integer bigclassid,
                                                                                @Field("page") int page,
                                                                                @Field("page_size") int page_size,
                                                                                @Field("typeid") int categoryId,
                                                                                @Field("show") String showstyle,
                                                                                @Field("groupidarr") String search_type);

    /**
     * 获取省份
     * @return
     */
    @GET("city/index")
    Observable<ProvinceResponse> getBaseProvinceAddressInfo();

    /**
     * CITY
     * @return
     */
    @GET("city/index?s=2")
    Observable<CityResponse> getBaseCityAddressInfo();

    /**
     * 区镇
     * @return
     */
    @GET("city/index?s=3")
    Observable<DistrictReponse> getBaseDistrictAddressInfo();

    /**
     * 保存用户信息
     * @param username  用户名
     * @param access_token 令牌
     * @param usercontact 联系人
     * @param usersex
     * @param userqq
     * @param useremail
     * @param weixin
     * @param usercompany 公司
     * @param userprovince
     * @param usercity
     * @param userdistrict
     * @return
     */
    @POST("pc/v1/mem/edit")
    Observable<BaseResponse> saveUserInfo(@Query("username") String username,
                                          @Query("access_token") String access_token,
                                          @Query("usercontact") String usercontact,
                                          @Query("usersex") String usersex,
                                          @Query("userqq") String userqq,
                                          @Query("useremail") String useremail,
                                          @Query("weixin") String weixin,
                                          @Query("usercompany") String usercompany,
                                          @Query("userprovince") String userprovince,
                                          @Query("usercity") String usercity,
                                          @Query("userdistrict") String userdistrict);

    /**
     * 获取用户地址
     * @param username 用户名
     * @param access_token 令牌
     * @return
     */
    @FormUrlEncoded
    @POST("pc/v1/mem/dz")
    Observable<AddrListResponse> getAddress(@Field("username") String username, @Field("access_token") String access_token);

    /**
     * 删除地址
     * @param username 用户名
     * @param access_token 令牌
     * @param addressId 地址ID
     * @return
     */
    @FormUrlEncoded
    @POST("pc/v1/mem/dzdel")
    Observable<BaseResponse> deleteAddress(@Field("username") String username, @Field("access_token") String access_token, @Field("i") String addressId);

    /**
     * 检测比较获取PID
     * @return
     */
    @GET("pc/v1/members/getcollectpids")
    Observable<BaseResponse<DefaultResponseResult<List<String>>>> getCollectPIDs(@Query("username") String username, @Query("access_token") String access_token, @Query("pids") String pids);

    /**
     * 获取企业信息
     * @return
     */
    @GET("company/get")
    Observable<BaseResponse<CompanyData>> getCompanyData(@Query("id") String id);



    /**
     *  获取验证码接口
     */
    @FormUrlEncoded
    @POST("sms/send")
    Observable<UniversalResponse>getVerificationCode(@Field("tell") String mobile,
                                                    @Field("zt") String zt,
                                                    @Field("time") String timeStamp,
                                                    @Field("tt") String tt,
                                                    @Field("token") String token);

        /**
         * Retrofit's create returns a dynamic proxy over this interface that turns each annotated
         * method into an HTTP call. Nested classes in an interface are static, so callers use
         * ItalWebApi2Service.Factory.createService() without an instance.
         */
        class Factory{
        /**
         * Each call builds a new OkHttpClient and a new Retrofit, each with its own connection
         * pool. Callers that want connections reused should keep the returned service instead of
         * calling this per request.
         */
        public static ItalWebApi2Service createService(){
            // newBuilder copies the default client's settings. Only the two timeouts below change,
            // so write timeout, retry-on-failure and redirect handling keep OkHttp's defaults.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            //设置超时
            builder.readTimeout(31, TimeUnit.SECONDS);
            //设置连接超时时间
            builder.connectTimeout(30, TimeUnit.SECONDS);
            // The built client is immutable, so these timeouts hold for every request this service
            // makes. Changing them means changing this builder.
            OkHttpClient client = builder.build();
            // The converter gets "status", "msg", "0" and "110", one value more than the CRM
            // service passes. The RxJava2 adapter made by create() runs each call synchronously on
            // the subscribing thread. Callers must subscribeOn a background scheduler, or Android
            // throws for network work on the main thread.
            return (new Retrofit.Builder()
                    .baseUrl(ItalWebApi2Service.baseURL)
                    .client(client)
                    .addConverterFactory(CustomConverterFactory.create("status","msg","0","110"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()).create(ItalWebApi2Service.class);
        }
        /**
         * Writes a debug line to logcat under the tag RETROFIT_LOG with a fixed prefix. Being
         * private, it can be reached only from inside Factory.
         */
        private static void logService(String message) {
            Log.d("RETROFIT_LOG", "OkHttp====Message:" + message);
        }
    }

    /**
     * Read from UtilString.BASE_NEW_URL when the interface initializes. It must end with a slash
     * for Retrofit to accept it, and a path such as pc/v1/mem/login is appended under it.
     * NewApiService.subURL reads the same constant, so both services reach the same host.
     */
    String baseURL = UtilString.BASE_NEW_URL;
}
