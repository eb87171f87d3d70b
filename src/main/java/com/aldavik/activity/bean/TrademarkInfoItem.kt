package com.aldavik.activity.bean

/**
 * describe 其他商标（other_nested 列表项）
 */
data class TrademarkInfoItem(
    val sbID: String = "",
    val sbName: String = "",
    val sbBigClassID: Int = 0
)
