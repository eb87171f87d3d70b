/*
 * Holds a business's base details as Gson fills them, where the content_imglink key fills images
 * and assoc_business nests more records of this same shape.
 */
package com.aldavik.activity.bean

import com.google.gson.annotations.SerializedName

data class BusinessBaseInfo(
    /**
     * 企业ID
     */
    val id: Int,
    /**
     * 企业套餐ID
     */
    val bid: Int,
    /**
     * 套餐价格，不一定有哦~
     */
    val show_price: String,

    val bname: String,
    val subtitle: String,
    val imageurl: String,
    val content: String,

    /**
     * 关联的企业，和主企业的类型是一样的哦
     */
    val assoc_business: ArrayList<BusinessBaseInfo>,
    /**
     * 企业图片
     */
    @SerializedName("content_imglink")
    val images: ArrayList<String>,
    /**
     * 是否被收藏了
     */
    var isCollection: Boolean
) {
    /**
     * Falls back to a fixed placeholder text when show_price is empty; for example "120" yields
     * "120", while an empty string yields the placeholder.
     */
    val price: String
        get() {
            if (show_price.isEmpty()) {
                return "面议"
            }
            return show_price
        }
}
