/*
 * One flow step record, in which every field is a string that defaults to empty.
 */
package com.aldavik.activity.bean

data class FlowInfo(
    val flowName: String = "",
    val stepName: String = "",
    val flowDate: String = "",
    val result: String = "",
    val flowCode: String = "")
