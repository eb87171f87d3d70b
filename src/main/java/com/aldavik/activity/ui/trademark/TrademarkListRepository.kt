/*
 * Wraps the two user service calls for the trademark list screen as suspend functions: one fetches
 * a page of trademarks as a raw map through getData, and one records a user behavior event through
 * apiData.
 */
package com.aldavik.activity.ui.trademark

import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class TrademarkListRepository @Inject constructor() {

    //商标列表
    suspend fun getTmList(keyword: String = "", search_type: String = "", pagesize: String = "20",
               intCls: String, page: String): Map<String, Any?> {
        // The service takes page before intCls, which is the reverse of this method's parameter
        // order.
        return UserApiTool.instance.userService.getTmList(
            keyword,
            search_type,
            pagesize,
            page,
            intCls
        ).getData()
    }

    //用户行为记录
    suspend fun userBehaviorLog(types: String, title: String, event_name: String): Any? {
        return UserApiTool.instance.userService.userBehaviorLog(types, title, event_name).apiData()
    }
}
