package com.aldavik.activity.bean

/**
 * @Description 企业信息
 */
data class BusinessInfo(
    val base: BusinessBaseInfo,
    val static: BusinessIndexInfo,
    val remark: BusinessCommentInfo
)
