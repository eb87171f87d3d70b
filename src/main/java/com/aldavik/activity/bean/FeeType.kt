/*
 * Groups three FeeInfo entries: the official fee, the notary fee and the percent.
 */
package com.aldavik.activity.bean

data class FeeType(
    val official_fee: FeeInfo,
    val notary_fee: FeeInfo,
    val percent: FeeInfo
)
