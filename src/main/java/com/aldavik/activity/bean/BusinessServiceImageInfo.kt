/*
 * Pairs a logo URL with a business id kept as text.
 */
package com.aldavik.activity.bean

import android.text.TextUtils

/**
 * @Description 服务里面的Logo,包含企业ID和Logo对应的URL
 */
data class BusinessServiceImageInfo(val logo: String, val bid: String) {
    /**
     * Parses bid only when it is all digits, else 0; "12" gives 12, "a1" gives 0.
     */
    val businessId: Int
        get() = if (bid.isNotEmpty() && TextUtils.isDigitsOnly(bid)) bid.toInt() else 0
}
