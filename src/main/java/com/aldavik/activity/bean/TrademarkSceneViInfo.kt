package com.aldavik.activity.bean

/**
 * 商标情景VI实体类
 */
data class TrademarkSceneViInfo(
    val url : String,
    val top: Int,
    val left: Int,
    val logo_width: Int,
    val logo_hight:Int,
    val ImageWidth: Int,
    val ImageHeight: Int,
    val rotate: Float
)
