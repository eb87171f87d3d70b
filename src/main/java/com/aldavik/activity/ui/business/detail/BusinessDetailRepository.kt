/*
 * Wraps three user service calls as suspend functions, each unwrapping the response with apiData
 * so callers get the payload directly. submitPhone always tags its request with the same fixed url
 * label.
 */
package com.aldavik.activity.ui.business.detail

import com.aldavik.activity.bean.BusinessInfo
import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class BusinessDetailRepository @Inject constructor() {

    suspend fun getDetail(id: String): BusinessInfo {
        return UserApiTool.instance.userService.getBusinessDetails(id).apiData()
    }

    suspend fun submitPhone(phone: String, s: String) = UserApiTool.instance.userService.submitPhone(phone,s,url = "红标-商标服务").apiData()

    suspend fun userBehaviorLog(types: String, title: String, event_name: String) = UserApiTool.instance.userService.userBehaviorLog(types, title, event_name).apiData()
}
