/*
 * apiData returns result only when success is true; otherwise it throws HttpException(code,
 * failMsg).
 */
package com.aldavik.activity.common.network

/**
 * 小米接口返回结果
 */
class MiApiResult<T> (val success: Boolean, val code: Int, val failMsg: String, private val result: T) {

    fun apiData(): T {
        if (!success) {
            throw HttpException(code, failMsg)
        }
        return result
    }
}
