/*
 * Lets an async bridged method send its result later; JsApi calls complete(retValue) on it.
 */
package com.aldavik.activity.common.dsbridge

interface CompletionHandler<T> {
    fun complete()
    fun complete(retValue: T)
    fun setProgressData(value: T)
}
