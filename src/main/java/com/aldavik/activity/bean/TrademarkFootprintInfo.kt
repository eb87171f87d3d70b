/*
 * Maps a JSON record onto Kotlin fields, renaming four trademark keys through @SerializedName;
 * fields without the annotation use their own names as keys.
 */
package com.aldavik.activity.bean

import com.google.gson.annotations.SerializedName

/**
 * status defaults to 1, while the other numbers default to zero; the var fields can be changed
 * after parsing.
 */
data class TrademarkFootprintInfo(
    val id: String = "",
    @SerializedName("trademark_no")
    val sbID: String = "",
    @SerializedName("trademark_name")
    val sbName: String = "",
    @SerializedName("trademark_image_url")
    var sbPic: String = "",
    @SerializedName("trademark_type")
    val sbBigClassID: Int = 0,
    val status: Int = 1,
    val create_time: Long = 0L,
    var createDate: String = "",
    var sbBigClassName: String = "",
    val sale_price: Int = 0,
    val negotiation: Int = 0,
    var showPrice: String = "",
)
