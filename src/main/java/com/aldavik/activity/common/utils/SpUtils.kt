package com.aldavik.activity.common.utils

import android.content.Context

/**
 * SharedPreferences helpers: name is the preferences file, key the entry in it. Only String, Int
 * and Boolean values are kept; the type of default (or value) picks the accessor.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getSpValue(name: String, key: String, default: T, context: Context): T {
    val sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    return when (default) {
        is String -> sp.getString(key, default)
        is Int -> sp.getInt(key, default)
        is Boolean -> sp.getBoolean(key, default)
        else -> throw IllegalArgumentException("unsupported type for $key")
    } as T
}

/**
 * A null value removes the entry, as putString(key, null) does.
 */
fun <T> putSpValue(name: String, key: String, value: T, context: Context) {
    val editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
    when (value) {
        null -> editor.putString(key, null)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Boolean -> editor.putBoolean(key, value)
        else -> throw IllegalArgumentException("unsupported type for $key")
    }
    editor.apply()
}

fun removeSpValue(name: String, key: String, context: Context) {
    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).apply()
}

/**
 * 清空整个文件
 */
fun clearSpValue(name: String, context: Context) {
    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply()
}
