/*
 * Read-only record of eight string fields, all defaulting to empty, so it can be built with no
 * arguments; data-class equality compares every field.
 */
package com.aldavik.activity.bean

data class NewsInfo(
    val cid: String = "",
    val contitle: String = "",
    val content: String = "",
    val classid: String = "",
    val conflag: String = "",
    val conorder: String = "",
    val zsjm_id: String = "",
    val classname: String = "") {}
