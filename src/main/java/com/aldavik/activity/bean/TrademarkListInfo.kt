/*
 * Pairs a total count with a mutable trademark list; both default to zero or empty.
 */
package com.aldavik.activity.bean

data class TrademarkListInfo(
    val total: Int = 0,
    var data: MutableList<TrademarkInfo> = ArrayList()
)
