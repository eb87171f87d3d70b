/*
 * Sends the SDK token, a fixed client string, the business type id, label and url to the user
 * service, and unwraps the reply into a UserInfo with apiData.
 */
package com.aldavik.activity.ui.login.auth

import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class AuthLoginRepository @Inject constructor() {

    suspend fun loginAuth(
        srcToken: String,
        businesstypeId: String,
        label: String,
        url: String
    ): UserInfo =
        UserApiTool.instance.userService.loginAuth(
            srcToken,
            "red_android",
            businesstypeId,
            label = label,
            url = url,
        ).apiData()

}
