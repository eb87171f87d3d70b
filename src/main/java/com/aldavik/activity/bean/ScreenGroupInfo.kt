/*
 * Group entry with a fixed id and value, and an editable name and check flag.
 */
package com.aldavik.activity.bean

/**
 * Toggling check changes equals and hashCode, since data classes compare every field.
 */
data class ScreenGroupInfo(

    val id: String = "",
    var name: String = "",
    var check: Boolean = false,
    val value: String = ""

)
