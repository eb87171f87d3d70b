/*
 * One named integer fee with an is_show flag, defaulting to zero or empty.
 */
package com.aldavik.activity.bean

data class FeeInfo(
    val value: Int = 0,
    val is_show: Int = 0,
    val name: String = ""
)
