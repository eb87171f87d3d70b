package com.aldavik.activity.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.aldavik.activity.BuildConfig
import com.aldavik.activity.base.AppLifecycles
import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Builds one instance of every class named by an application meta-data entry whose value is
 * "AppLifecycles", e.g. <meta-data android:name="com.aldavik.activity.UserApplife"
 * android:value="AppLifecycles"/>. The classes need a no-argument constructor.
 */
fun parse(context: Context): List<AppLifecycles> {
    val lifecycles = mutableListOf<AppLifecycles>()
    val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    val metaData = appInfo.metaData ?: return lifecycles
    for (key in metaData.keySet()) {
        if ("AppLifecycles" == metaData.getString(key)) {
            lifecycles.add(Class.forName(key).newInstance() as AppLifecycles)
        }
    }
    return lifecycles
}

/**
 * 获取版本名称，如 2.0.1.66
 */
fun getAppVersionName(context: Context): String {
    return try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

@JvmName("getAppVersionNameExt")
fun Context.getAppVersionName(): String = getAppVersionName(this)

/**
 * 手机型号
 */
fun getPhoneModel(): String = Build.MODEL

/**
 * 渠道名称（打包渠道）
 */
fun formatChannel(context: Context): String = BuildConfig.FLAVOR

/**
 * Device information for the Xiaomi conversion log: the MD5 of ANDROID_ID and the conversion time
 * in milliseconds, as "android_id=<md5>&conv_time=<ms>".
 */
fun getMiLogInfo(context: Context): String {
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    val md5 = BigInteger(1, MessageDigest.getInstance("MD5").digest(androidId.toByteArray()))
        .toString(16).padStart(32, '0')
    return "android_id=$md5&conv_time=${System.currentTimeMillis()}"
}

/**
 * 是否安装了微信
 */
fun isWeChatInstalled(context: Context): Boolean {
    return try {
        context.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

@JvmName("isWeChatInstalledExt")
fun Context.isWeChatInstalled(): Boolean = isWeChatInstalled(this)

/**
 * 是否已授予权限
 */
fun checkPermission(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

@JvmName("checkPermissionExt")
fun Context.checkPermission(permission: String): Boolean = checkPermission(this, permission)

/**
 * Puts one key/value pair as an extra, choosing putExtra by the value's type.
 */
fun Intent.putExtras(pair: Pair<String, Any?>): Intent {
    val (key, value) = pair
    when (value) {
        null -> putExtra(key, null as Serializable?)
        is String -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        else -> throw IllegalArgumentException("unsupported extra type for $key")
    }
    return this
}
