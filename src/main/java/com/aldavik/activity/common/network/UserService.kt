/*
 * Declares HTTP endpoints for Retrofit, which turns each suspend method into a request against the
 * base address of the ApiTool that created the proxy, so UserApiTool and UserOldApiTool reach
 * different hosts through the same methods. @FormUrlEncoded methods post @Field values as a form
 * body, @GET methods put @Query values in the URL, and @Multipart methods send parts;
 * @JvmSuppressWildcards keeps the map value type free of a wildcard Retrofit would reject. dbnews
 * and homeADS decode into OldApiResult, all others into NewApiResult. Omitted parameters with
 * Kotlin defaults, such as withhold, are still sent, carrying the default.
 */
package com.aldavik.activity.common.network

import com.aldavik.activity.bean.ADInfo
import com.aldavik.activity.bean.AddressInfo
import com.aldavik.activity.bean.ApplicantInfo
import com.aldavik.activity.bean.ApplicantTmDetailInfo
import com.aldavik.activity.bean.ApplicantTmInfo
import com.aldavik.activity.bean.BusinessInfo
import com.aldavik.activity.bean.CorporateBusinessInfo
import com.aldavik.activity.bean.NewsInfo
import com.aldavik.activity.bean.PriceConfInfo
import com.aldavik.activity.bean.SearchTmInfo
import com.aldavik.activity.bean.TrademarkDetailsInfo
import com.aldavik.activity.bean.TrademarkFootprintInfo
import com.aldavik.activity.bean.TrademarkInfo
import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.bean.UserPhotoInfo

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * 用户相关接口
 */
interface UserService {
    /**
     * Nested constants, reachable as UserService.TYPE_LOGIN and the like; a Kotlin interface may
     * hold a companion object, and it adds no endpoint. sendVCode sends type as a query parameter
     * and checkCode sends it as a form field, both under the name type and both declared as a
     * plain String, so the compiler does not restrict either to these values and a misspelled
     * literal would reach the server unchanged.
     */
    companion object{
        /**
         * As const val, each value is inlined into every Kotlin caller at compile time, so
         * changing one here takes effect only in callers that are compiled again.
         */
        const val TYPE_LOGIN = "login"
        const val TYPE_REGISTER = "register"
        /**
         * The unregister method below has no type field, so within this interface this value can
         * travel only through a String parameter such as the type of sendVCode or checkCode.
         */
        const val TYPE_UNREGISTER = "unregister"
    }


    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("user/loginonce")
    suspend fun loginAuth(
        @Field("accesstoken") phone: String,
        @Field("device_id") device_id: String,
        @Field("businesstypeId") businesstypeId: String,
        @Field("remark") remark: String = "红标APP一键登录",
        @Field("label") label: String = "",
        @Field("url") url: String,
        @Field("withhold") withhold: String = "2",
    ): NewApiResult<UserInfo>


    /**
     * 获取验证码
     */
    @GET("user/getVerifyCode")
    suspend fun getVerifyCode(): NewApiResult<String>

    /**
     * 发送短信验证码
     */
    @GET("user/sendSms")
    suspend fun sendVCode(
        @Query("login_name") phone: String,
        @Query("pic_code") picCode: String,
        @Query("ticket") ticket: String,
        @Query("randstr") randstr: String,
        @Query("type") type: String
    ): NewApiResult<Any>

    /**
     * 校验短信验证码
     */
    @FormUrlEncoded
    @POST("user/checkcode")
    suspend fun checkCode(
        @Field("login_name") phone: String,
        @Field("validate_code") vcode: String,
        @Field("type") type: String
    ): NewApiResult<Any>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("user/loginSms")
    suspend fun login(
        @Field("login_name") phone: String,
        @Field("validate_code") vcode: String,
        @Field("device_id") device_id: String,
        @Field("remark") remark: String = "红标APP登录",
        @Field("label") label: String ,
        @Field("url") url: String,
        @Field("withhold") withhold: String = "2",
    ): NewApiResult<UserInfo>


    /**
     * 获取用户信息
     */
    @GET("user/getUserInfo")
    suspend fun getUserInfo(): NewApiResult<UserInfo>


    /**
     * 修改用户资料（昵称，头像等）
     */
    @Multipart
    @POST("user/userinfoedit")
    suspend fun modifyUserInfo(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): NewApiResult<Any>


    /**
     * 上传用户头像
     */
    @Multipart
    @POST("attachments/upload")
    suspend fun upUserPhoto(
        @Part file: MultipartBody.Part,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
    ): NewApiResult<UserPhotoInfo>


    /**
     * 上报账号状态
     */
    @FormUrlEncoded
    @POST("user/release")
    suspend fun userReport(
        @Field("label") label: String,
        @Field("withhold") withhold: String = "1",
    ): NewApiResult<Any>

    /**
     * 注销 APP 信息，退出登录状态
     */
    @GET("user/logout")
    suspend fun outLogin(
        @Query("token") token: String,
    ): NewApiResult<Any>

    /**
     * 用户注销接口（APP）
     */
    @FormUrlEncoded
    @POST("user/unregister")
    suspend fun unregister(
        @Field("login_name") phone: String,
        @Field("reason") reason: String,
        @Field("device_model") deviceModel: String,
        @Field("source") source: String,
        @Field("source_app") sourceApp: String,
        @Field("operate") operate: String,
    ): NewApiResult<Any>

    /**
     * 用户反馈接口
     */
    @FormUrlEncoded
    @POST("user/addMemberFeedback")
    suspend fun submitFeedback(
        @Field("star") rating: Int,
        @Field("remarks") remarks: String,
        @Field("device_model") deviceModel: String,
        @Field("app_version") version: String,
        @Field("source") source: String
    ): NewApiResult<Any>

    /**
     * 案例提交留电接口
     */
    @FormUrlEncoded
    @POST("clue/add")
    suspend fun submitPhone(
        @Field("phone") phone: String,
        @Field("btn_title") btnTitle: String,
        @Field("name") name: String ="",
        @Field("remark") remark: String ="",
        @Field("url") url: String
    ): NewApiResult<Any>

    /**
     * 筛选主体公司
     */
    @GET("product/dealbusiness")
    suspend fun getBusiness(
        @Query("nav_name") nav_name: String,
    ): NewApiResult<CorporateBusinessInfo>


    /**
     * 获取运行商主体名称
     */
    @GET("business/run")
    suspend fun getBusinessDetails(
        @Query("id") id: String,
        @Query("way") way: String = "detail",
    ): NewApiResult<BusinessInfo>

    /**
     * 获取维权取名商标列表
     */
    @GET("product/memberlist")
    suspend fun getTmList(
        @Query("keyword") keyword: String,
        @Query("search_type") search_type: String,
        @Query("pagesize") pagesize: String,
        @Query("page") page: String,
        @Query("intCls") intCls: String,
    ): NewApiResult<List<TrademarkInfo>>

    /**
     * 维权取名商标详情
     */
    @GET("product/showmember")
    suspend fun getTrademarkDetails(
        @Query("id") id: String,
    ): NewApiResult<TrademarkDetailsInfo>


    /**
     * 获取全球商标列表
     */
    @GET("red/trademark/getpubtm")
    suspend fun getSearchTmList(
        @Query("keyword") keyword: String,
        @Query("search_type") search_type: String,
        @Query("pagesize") pagesize: String,
        @Query("page") page: String,
    ): NewApiResult<List<SearchTmInfo>>

    /**
     * 获取商标注册人信息列表
     */
    @GET("red/registrants/searchsqrlist")
    suspend fun getApplicant(
        @Query("keyword") keyword: String,
        @Query("pagesize") pagesize: String,
        @Query("page") page: String,
    ): NewApiResult<List<ApplicantInfo>>

    /**
     * 获取注册人名下商标列表
     */
    @GET("red/registrants/searchsqrtmList")
    suspend fun getApplicantTm(
        @Query("cnname") keyword: String,
        @Query("abc_keys") abc_keys: String,
        @Query("pageSize") pageSize: String,
        @Query("page") page: String,
    ): NewApiResult<List<ApplicantTmInfo>>

    /**
     * 获取注册人商标详情
     */
    @GET("/product/tmInfo")
    suspend fun getApplicantDetails(
        @Query("id") id: String,
    ): NewApiResult<ApplicantTmDetailInfo>

    /**
     * 获取价格配置信息
     */
    @GET("product/conf")
    suspend fun getPriceConf(): NewApiResult<PriceConfInfo>


    /**
     * 获取行业栏目新闻列表
     */
    @FormUrlEncoded
    @POST("pc/v1/dbnews/gets")
    suspend fun dbnews(
        @Field("cid") cid: String
    ): OldApiResult<NewsInfo>


    /**
     * 获取首页icon广告
     */
    @GET("pc/v1/adv")
    suspend fun homeADS(
        @Query("lid") lid: String,
        @Query("pagesum") pagesum: String
    ): OldApiResult<ADInfo>

    /**
     * 获取各个授权当中的商标
     */
    @GET("index/industryAjax")
    suspend fun getEmpower(
        @Query("page") page: Int,
        @Query("pagesize")  pagesize: Int,
        @Query("tag_id") tag_id: Int
    ): NewApiResult<List<TrademarkInfo>>

    /**
     * 静默的用户行为上报移动统计
     */
    @FormUrlEncoded
    @POST("user/userBehaviorLog")
    suspend fun userBehaviorLog(
        @Field("types") types: String,
        @Field("title") title: String,
        @Field("event_name") event_name: String,
    ): NewApiResult<Any>


    /**
     * 获取省市区
     */
    @GET("user/getGeo")
    suspend fun getAddress(
        @Query("type") type: String,
        @Query("province_id") province_id: String,
        @Query("city_id") city_id: String,
    ): NewApiResult<List<AddressInfo>>

    /**
     * 足迹列表
     */
    @FormUrlEncoded
    @POST("collection/browselist")
    suspend fun getFootprintList(
        @Field("tmname") tmname: String,
        @Field("page") page: Int
    ): NewApiResult<List<TrademarkFootprintInfo>>

    /**
     * 添加收藏
     */
    @GET("collection/addweb")
    suspend fun addCollection(
        @Query("id") id: String,
    ): NewApiResult<Any>

    /**
     * 删除足迹
     */
    @FormUrlEncoded
    @POST("collection/delbrowse")
    suspend fun deleteFootprint(
        @Field("id") id: String,
    ): NewApiResult<Any>

    /**
     * 是否已经收藏
     */
    @GET("collection/isCollectWeb")
    suspend fun isCollection(
        @Query("id") id: String,
    ): NewApiResult<Int>

    /**
     * 获取收藏列表
     */
    @FormUrlEncoded
    @POST("collection/collectlist")
    suspend fun getCollectionList(
        @Field("tmname") keyword: String,
        @Field("page") page: Int,
    ): NewApiResult<List<TrademarkFootprintInfo>>

    /**
     * 删除收藏
     */
    @GET("collection/deleteweb")
    suspend fun cancelCollection(
        @Query("id") id: String,
    ): NewApiResult<Any>

}
