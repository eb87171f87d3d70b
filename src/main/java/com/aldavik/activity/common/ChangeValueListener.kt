/*
 * A one-method callback that passes back a string and a source type.
 */
package com.aldavik.activity.common

/**
 * 弹窗等回传一个值，type 区分来源（默认 0）
 */
interface ChangeValueListener {
    fun changeValue(value: String, type: Int = 0)
}
