/*
 * Suspend functions that call UserApiTool's userService and unwrap each response with apiData().
 * submitPhone forwards the caller's four values and adds a fixed fifth label. userBehaviorLog
 * forwards click logs as given.
 */
package com.aldavik.activity.ui.registertm

import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class TmRegisterRepository @Inject constructor() {
    suspend fun submitPhone(phone: String, request_detail: String, linkname: String, tmname: String) =
        UserApiTool.instance.userService.submitPhone(
            phone,
            request_detail,
            linkname,
            tmname,
            "红标-商标注册查询"
        ).apiData()

    suspend fun userBehaviorLog(types: String, title: String,event_name: String) =
        UserApiTool.instance.userService.userBehaviorLog(types,title,event_name).apiData()
}
