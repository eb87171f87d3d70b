/*
 * Holds one comment entry shown for a business, with its label texts.
 */
package com.aldavik.activity.bean

data class BusinessCommentListInfo(
    val avatar: String,
    val add_at: String,
    val phone: String,
    val label_num: String,
    val content: String,
    val label: List<String>
)
