/*
 * Immutable holder pairing an integer score with description, title and name strings.
 */
package com.aldavik.activity.bean

data class TrademarkScoreInfo(
    val score:Int,
    val desc:String,
    val title:String,
    val name:String
)
