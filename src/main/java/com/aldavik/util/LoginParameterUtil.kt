/*
 * Gathers device and install details as strings: a stored device token, the Android ID,
 * brand-model text and two forms of the install channel read through Util.getChannel.
 */
package com.aldavik.util

import android.content.Context
import android.os.Build
import android.provider.Settings

fun getDeviceToken(context: Context): String {
    return UtilString.getSharedPreferences(
        context,
        "deviceToken",
        "deviceToken"
    )
}

fun getAndroidId(context: Context): String {
    return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

fun getDevice(): String {
    return Build.BRAND + "-" + Build.MODEL
}

/**
 * 设备id
 */
fun getDeviceId(context: Context): String {
    return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * 获取渠道编号
 */
fun getHannelId(context: Context): String {
    // Unlisted channels give an empty string, so callers get no code rather than an error.
    return when (Util.getChannel(context)) {
        "huaweixxl" -> "450"
        "tengxun" -> "39"
        "huawei" -> "42"
        "xiaomi" -> "41"
        "oppo" -> "46"
        "vivo" -> "47"
        "tengxunqudao" -> "458"
        else -> ""
    }
}

/**
 * 获取渠道标识
 */
fun getChannelId(context: Context): String {
    // For channel xiaomi this yields red_android_xiaomi.
    return "red_android_" + Util.getChannel(context)
}
