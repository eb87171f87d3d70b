/*
 * Immutable holder of a path, business id, link, link title and label.
 */
package com.aldavik.activity.bean

data class RouteInfo(

    val path: String = "",
    val businessId: Int = 0,
    val link: String = "",
    val linkTitle: String = "",
    val label: String = ""
)
