/*
 * Five mutable string fields, all empty by default, so instances can be filled after creation.
 */
package com.aldavik.activity.bean

data class SubPhoneInfo(

    var tmname: String = "",
    var intCls: String = "",
    var phone: String = "",
    var linkname: String = "",
    var sex: String = ""

)
