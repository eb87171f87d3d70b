/*
 * Groups three FeeType values under sb, sxb and sxbzm; none has a default.
 */
package com.aldavik.activity.bean

data class PriceConfInfo(val sb: FeeType, val sxb: FeeType, val sxbzm: FeeType) {}
