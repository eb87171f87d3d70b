package com.aldavik.activity.bean

/**
 * @Description 详情的统计信息
 */
data class BusinessIndexInfo(
    val pv: String,
    val ask: String,
    val order: String
)
