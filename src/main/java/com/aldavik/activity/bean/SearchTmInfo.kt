/*
 * Seven read-only string fields, each defaulting to empty, so a no-argument constructor exists.
 */
package com.aldavik.activity.bean

data class SearchTmInfo(
    val cur_status: String = "",
    val trademark_type: String = "",
    val apply_no: String = "",
    val company_name: String = "",
    val agentname: String = "",
    val trademark_name: String = "",
    val mark_img: String = ""
)
