/*
 * Holds one trademark record. Every field has a default, so a record can be built from only some
 * values. itemType, required by MultiItemEntity, lets a multi-type list adapter pick the row
 * layout.
 */
package com.aldavik.activity.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TrademarkInfo(
    val ID: Int=0,
    val sbID: String="",
    val sbItem: String="",
    val sbName: String="",
    var sbPic: String="",
    val sbBigClassID: Int=0,
    var sbBigClass: String="",
    var sbBigClassName: String="",
    var sbGroupIDArr: String="",
    var sbBetween: String="",
    var sbGroup: String="",
    var sbApply: String="",
    var sbHits: String="",
    val other_nested: List<TrademarkInfoItem> = emptyList(),
    var isCollection: Boolean = false,
    var isSameName: Boolean = false,
    var country_en: String="",
    var country: String="",
    val sale_price: Int=0,
    val negotiation: Int=0,
    var showPrice: String="",
    override var itemType: Int = 0,
) : MultiItemEntity {
    fun getCountryLogo(): String {
        // Puts country_en into a fixed image path as it is, with no encoding.
        return "https://pic.brandmark.example/country_logo/$country_en.jpg"
    }
}
