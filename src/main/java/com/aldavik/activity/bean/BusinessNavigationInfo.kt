/*
 * Holds one navigation entry: a title with its first_class and key_id numbers.
 */
package com.aldavik.activity.bean

data class BusinessNavigationInfo(
    val first_class: Int,
    val key_id: Int,
    val title: String
)
