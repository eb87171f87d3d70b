package com.aldavik.activity.common

/**
 * 搜索类型，值即接口 search_type：3 商标名称，5 注册号，0 申请人
 */
object Config {
    const val SEARCH_REGISTER_QUERY = 3
    const val SEARCH_TM_NO = 5
    const val SEARCH_APPLICANT = 0
}
