/*
 * Holds a numbered, named option whose check flag can be toggled in place.
 */
package com.aldavik.activity.bean

data class CancelAccountItemInfo(
    var id: Int = 0,
    var name: String = "",
    var check: Boolean = false
)
