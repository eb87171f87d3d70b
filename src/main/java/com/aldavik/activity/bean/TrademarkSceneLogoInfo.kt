/*
 * Carries one string, vi_original, which has no default and so must be supplied.
 */
package com.aldavik.activity.bean

data class TrademarkSceneLogoInfo(
    val vi_original: String
)
