/*
 * Plain value holder for one details record; every field defaults to an empty string or zero.
 */
package com.aldavik.activity.bean

data class TmDetailsInfo(
    val sbHolders: String = "",
    val sbGroupIDArr: String = "",
    val sbItem: String = "",
    val remark: String = "",
    val sbPic: String = "",
    val sbBetween: String = "",
    val show_img: String = "",
    val sale_price: Int = 0,
    val negotiation: Int = 0,
    var showPrice: String = ""
)
