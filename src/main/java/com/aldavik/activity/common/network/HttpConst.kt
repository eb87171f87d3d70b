/*
 * Collects the base hosts and page links in one place. IS_DEV_API chooses between the dev and
 * release hosts for API_HOST_URL and ORDER_HOST_URL.
 */
package com.aldavik.activity.common.network

object HttpConst {
    private const val API_HOST_DEV = "https://api-rs.brandmall-internal.example:444/"
    const val API_HOST = "https://api.brandmall.example/"

    private const val ORDER_HOST = "https://built-rs.brandmall-internal.example"
    private const val ORDER_HOST_DEV = "https://built-rs.brandmall-internal.example"

    const val API_AD_HOST = "https://www.brandmall.example/"

    const val BASE_NEW_URL_V1 = "http://italwebapi2.brandmall-legacy.example/"

    //小米接口地址
    const val miUrl = "http://trail.e.mi.com/global/"


    //查询域名IS_DEV_API
    const val IS_DEV_API = false

    /**
     * IS_DEV_API is false, so this resolves to API_HOST. Both of these are plain val because a
     * const val cannot be initialised from an if expression.
     */
    val API_HOST_URL = if (IS_DEV_API) API_HOST_DEV else API_HOST
    val ORDER_HOST_URL = if (IS_DEV_API) ORDER_HOST_DEV else ORDER_HOST

    const val LINK_ABOUT = "https://wap.brandmall.example/news/about?source=android"
    const val TRADEMARK_LAW = "https://www.brandmall.example/article/show/4139.html"

    //协议网页
    const val urlyonghu = "https://m.brandmall.example/xieyi?id=2520"
    const val urlyinsi = "https://m.brandmall.example/xieyi?id=2521"

    const val LINK_ADVERTISEMENT = "https://app1.brandmall.example/zt/trademarkBusiness?source=android"

    const val LINK_SHANGXIANG = "https://m.brandmall.example/patent/patentdesc?source=android"

    //客服链接
    const val customerLink = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
}
