/*
 * Older reply shape: apiData returns result only when status is 0, otherwise throws HttpException.
 */
package com.aldavik.activity.common.network

class OldApiResult<T> (
        val status: Int,
        val msg: String,
        private val result: T,
        val total: Int
) {
    fun apiData(): T {
        if(status == 0) {
            return result
        } else {
            throw HttpException(status, msg)
        }
    }
}
