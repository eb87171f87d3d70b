/*
 * Holds one trademark's detail record as read from JSON with Gson; three fields take their values
 * from differently named JSON keys through SerializedName, and getTerm joins the use-right start
 * and end into one period string.
 */
package com.aldavik.activity.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields from moreImages onward, except goods_group and flow, have no default, so a Kotlin caller
 * must pass each of them; the var fields such as isCollection, showPrice and trademarkScoreList
 * can be reassigned after the object is built.
 */
data class TrademarkDetailsInfo(
    val ID: Int = 0,
    val sbID: String = "",//商标注册号
    val sbItem: String = "",//申请人名称(中文)
    val sbName: String = "",//商标名称
    var sbPic: String = "",
    @SerializedName("useright_date_begin_str") val startDate: String = "",
    @SerializedName("useright_date_end_str")  val endDate: String = "",
    val sbBigClassID: Int = 0,//商标大类
    var sbBigClass: String = "",//商标首页类别
    var sbBigClassName: String = "",
    var sbGroupIDArr: String = "",
    var sbBetween: String = "",//商标首页区间
    var sbGroup: String = "",
    var sbApply: String = "",//申请年份
    val other_nested: List<TrademarkInfoItem> = listOf(), //其他商标列表
    var isCollection: Boolean = false,
    var isSameName: Boolean = false,
    var country_en: String = "",
    val reg_date: String = "", //注册日期
    val sale_price: Int = 0, //商标价格
    val negotiation: Int = 0, //是否面议 1 面议 0 不面议
    var showPrice: String = "",
    @SerializedName("scene") val moreImages: List<String>,
    @SerializedName("more_files_a") val viLogo: TrademarkSceneLogoInfo,
    val vi_scene: List<TrademarkSceneViInfo>,
    val browse: List<Int>,
    val goods_group: List<GoodsGroup> = arrayListOf(), //商品信息
    val flow: List<FlowInfo> = arrayListOf(), //流程信息
    val description: String ,
    val tm_register: TrademarkScoreInfo,
    val tm_group: TrademarkScoreInfo,
    val tm_hold: TrademarkScoreInfo,
    val tm_register_time: TrademarkScoreInfo,
    val tm_meaning: TrademarkScoreInfo,
    var trademarkScoreList: ArrayList<TrademarkScoreInfo>
) {

    // Puts 至 between the two strings with no spaces, so startDate "A" and endDate "B" give "A至B".
    fun getTerm(): String = startDate.plus("至").plus(endDate)

}
