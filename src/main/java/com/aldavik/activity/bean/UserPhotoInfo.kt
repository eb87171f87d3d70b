/*
 * Immutable record of id, path and url strings; each defaults when omitted.
 */
package com.aldavik.activity.bean

data class UserPhotoInfo(
    val id:String = "",
    val path:String = "",
    val url:String = ""
)
