/*
 * Fills a request's parameter map, both with the shared fields and with pairs parsed from a query
 * string, and wraps text as a plain-text request body.
 */
package com.aldavik.activity.common.utils

import com.aldavik.activity.UserApplife
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 公共参数：用户、系统、版本、时间戳（秒）
 */
fun addDefaultParams(params: MutableMap<in String, String>) {
    params["user_id"] = UserApplife.userId
    params["system_os"] = "android"
    params["version"] = getAppVersionName(UserApplife.context)
    // The timestamp is in seconds: 1700000000123 ms becomes "1700000000".
    params["timestamp"] = (System.currentTimeMillis() / 1000).toString()
}

/**
 * Splits "key=value&key2=value2&" into params; a value may itself contain "=". Pieces without a
 * key are skipped.
 */
fun addPartUrlValue(query: String, params: MutableMap<in String, String>) {
    for (item in query.split("&")) {
        // With limit = 2 any later "=" stays in the value, so "a=b=c" gives key a and value "b=c".
        // The empty piece left after a final "&" has one part and is skipped.
        val pair = item.split("=", limit = 2)
        if (pair.size == 2 && pair[0].isNotEmpty()) {
            params[pair[0]] = pair[1]
        }
    }
}

/**
 * 文本表单字段
 */
fun String.toRequestBody(): RequestBody =
    RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), this)
