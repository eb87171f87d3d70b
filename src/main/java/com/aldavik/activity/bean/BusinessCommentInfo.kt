package com.aldavik.activity.bean

/**
 * @Description 企业点评信息
 */
data class BusinessCommentInfo(
    val data: ArrayList<BusinessCommentListInfo>
)
