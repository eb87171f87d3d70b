/*
 * Item with a fixed numeric id, and an editable name, check flag and code.
 */
package com.aldavik.activity.bean

data class ScreenItemInfo(

    val id: Int = 0,
    var name: String = "",
    var check: Boolean = false,
    var code: String = ""

)
