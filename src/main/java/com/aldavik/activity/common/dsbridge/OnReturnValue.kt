/*
 * A single-method callback that is handed one result value of type T.
 */
package com.aldavik.activity.common.dsbridge

interface OnReturnValue<T> {
    fun onValue(retValue: T)
}
