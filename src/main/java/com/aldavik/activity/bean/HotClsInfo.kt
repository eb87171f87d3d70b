/*
 * Mutable record pairing an integer image value with a cls string, defaulting to "0", and a title.
 */
package com.aldavik.activity.bean

data class HotClsInfo(var img: Int = 0, var cls: String = "0", var title: String = "") {}
