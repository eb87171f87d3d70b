/*
 * Loads category data and records user events through the shared user service, returning each
 * response's apiData(); getBusiness always sends one fixed nav key, while getPatent sends the
 * caller's name to that same endpoint.
 */
package com.aldavik.activity.ui.business

import com.aldavik.activity.bean.CorporateBusinessInfo
import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class BusinessListRepository @Inject constructor() {
    suspend fun getBusiness(): CorporateBusinessInfo {
        return UserApiTool.instance.userService.getBusiness("nav_tm").apiData()
    }

    suspend fun getPatent(nav_name: String): CorporateBusinessInfo {
        return UserApiTool.instance.userService.getBusiness(nav_name).apiData()
    }

    suspend fun userBehaviorLog(
        types: String, title: String, event_name: String
    ): Any {
        return UserApiTool.instance.userService.userBehaviorLog(types, title, event_name).apiData()
    }

}
