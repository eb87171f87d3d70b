/*
 * Holds strings and durations that all default to empty or zero; only appid and ret can be changed
 * after construction.
 */
package com.aldavik.activity.bean

data class Params(
    var appid: String = "",
    var ret: Int = 0,
    val ticket: String = "",
    val randstr: String = "",
    val verifyDuration:Int = 0,
    val actionDuration:Int = 0,
    val sid: String = "") {}
