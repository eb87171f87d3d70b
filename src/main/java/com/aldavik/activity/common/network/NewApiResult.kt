/*
 * Holds a parsed reply in which errorCode 200 or code 200 means success; both accessors return the
 * data only then and throw HttpException otherwise.
 */
package com.aldavik.activity.common.network

import com.aldavik.activity.bean.TrademarkInfo
import com.aldavik.activity.bean.TrademarkListInfo

class NewApiResult<T> (
    val errorCode: Int,
    val code: Int,
    val message: String,
    private val rawData: T,
    val total: Int
) {
    fun apiData(): T {
        if (errorCode == 200) {
            return rawData
        } else if (code == 200){
            return rawData
        } else {
            throw HttpException(errorCode, message)
        }
    }

    /**
     * The cast is unchecked for the element type, so a list holding other objects passes here and
     * fails later; a failure reports code, not errorCode.
     */
    fun getData(): Map<String, Any?> {
        if (errorCode == 200) {
            val tlistInfo = TrademarkListInfo()
            tlistInfo.data = (rawData as MutableList<TrademarkInfo>)
            return mapOf("data" to tlistInfo, "total" to total)
        } else if (code == 200){
            val tlistInfo = TrademarkListInfo()
            tlistInfo.data = (rawData as MutableList<TrademarkInfo>)
            return mapOf("data" to tlistInfo, "total" to total)
        } else {
            throw HttpException(code, message)
        }
    }
}
