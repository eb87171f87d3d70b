/*
 * Wraps a list of FlowInfo steps, which defaults to an empty list.
 */
package com.aldavik.activity.bean

data class FlowDetailInfo(
    var flow: List<FlowInfo> = mutableListOf()
)
