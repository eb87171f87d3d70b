package com.aldavik.activity.bean

import java.io.Serializable

/**
 * describe 商品组合
 */
data class GoodsGroup(
    val goodsCode: String = "",
    val goodsName: String = "",
    val status: String = ""
) : Serializable
