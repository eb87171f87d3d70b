/*
 * Mutable record with an id, title, two strings kept as text, and a check flag that starts false.
 */
package com.aldavik.activity.bean

data class PatentClsInfo(
    var id: Int = 0, var title: String = "",
    var marketValue: String = "", var concessionalRate: String = "", var check: Boolean = false
) {}
