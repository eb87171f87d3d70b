/*
 * Reads this app's own package info to report its version name and version code, falling back to
 * an empty string or zero when the lookup throws.
 */
package com.aldavik.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

/**
 * 获取版本显示名字
 */
fun getAppVersionName(context: Context): String {
    var versionName = ""
    try {
        val pm: PackageManager = context.packageManager
        val packageInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
        val name = packageInfo.versionName
        if (!TextUtils.isEmpty(name)) {
            // A versionName of 1.2.0 comes back as V1.2.0; an empty or null name leaves the result
            // empty.
            versionName = "V$name"
        }
        return versionName
    } catch (e: Exception) {
    }
    return versionName
}


/**
 * 获取版本号
 */
fun getAppVersionCode(context: Context): Int {
    var versionCode = 0
    try {
        val pm: PackageManager = context.packageManager
        val packageInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
        versionCode = packageInfo.versionCode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the long version code is read instead, truncated to Int.
            versionCode = packageInfo.longVersionCode.toInt()
        }
        return versionCode
    } catch (e: Exception) {
    }
    return versionCode
}
