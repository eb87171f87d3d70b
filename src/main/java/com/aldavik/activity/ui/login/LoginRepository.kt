/*
 * Wraps the user service for the login flow: each suspend call forwards its arguments to
 * UserApiTool's shared user service and returns the apiData() of the response.
 */
package com.aldavik.activity.ui.login

import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class LoginRepository @Inject constructor() {

    /**
     * type defaults to login, the value used for the login code request.
     */
    suspend fun sendVCode(account: String,picCode: String,ticket: String, randstr: String,type: String = "login"): Any? {
        return UserApiTool.instance.userService.sendVCode(account,picCode,ticket, randstr,type).apiData()
    }

    /**
     * A null label is sent as an empty string, and the channel text is passed as the url
     * parameter.
     */
    suspend fun login(phone:String,vcode:String,channel:String,label:String?): UserInfo{
        // Sends a fixed client identifier and the service's default remark.
        return UserApiTool.instance.userService.login(phone,vcode,"red_android",label = label ?: "",url = channel).apiData()
    }

    suspend fun checkCode(phone: String,vcode: String,type:String = "unregister"): Any{
        return UserApiTool.instance.userService.checkCode(phone,vcode,type).apiData()
    }



    /**
     * @return base64
     */
    suspend fun verifyCode():String{
        // Result is the picture code as Base64 text, which the caller must decode into an image.
        return UserApiTool.instance.userService.getVerifyCode().apiData()
    }
}
