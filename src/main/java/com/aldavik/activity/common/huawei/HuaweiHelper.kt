/*
 * Groups constant event names for button clicks on several pages. Each value is the plain string
 * key that identifies that event.
 */
package com.aldavik.activity.common.huawei

import android.os.Bundle

/**
 * These are const val, so their strings are inlined into callers at compile time.
 */
object HuaweiHelper {

    const val EVENT_HOME_PAGE_BTN = "home_page_btn" //首页按钮点击
    const val EVENT_TM_BUS_PAGE_BTN = "tm_bus_page_btn"
    const val EVENT_INTERNATIONAL_REG_PAGE_BTN = "international_reg_page_btn"
    const val EVENT_TM_PAGE_BTN = "tm_page_btn"
    const val EVENT_TM_REG_PAGE_BTN = "tm_reg_page_btn"

    const val EVENT_TM_DETAIL_PAGE_BTN = "tm_detail_page_btn"
    const val EVENT_MINE_PAGE_BTN = "mine_page_btn"
    const val EVENT_TM_LIST_PAGE_BTN = "tm_list_page_btn"
    const val EVENT_TM_ONLY_LIST_PAGE_BTN = "tm_only_list_page_btn"

    fun onEvent(bundle: Bundle) {
    }
}
