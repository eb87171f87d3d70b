package com.aldavik.activity.ui.login.unregister

import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.common.network.UserApiTool
import com.aldavik.activity.common.utils.getPhoneModel
import javax.inject.Inject

/**
 * 账号注销相关接口
 */
class CancelAccountRepository @Inject constructor() {

    /**
     * 发送短信验证码
     * @param account 账号
     * @param picCode 图形验证码
     */
    suspend fun sendVCode(
        account: String,
        picCode: String,
        ticket: String,
        randstr: String,
        type: String = "login"
    ) =
        UserApiTool.instance.userService.sendVCode(account, picCode, ticket, randstr, type)
            .apiData()


    /**
     * 登录
     */
    suspend fun login(
        phone: String,
        vcode: String,
        sign: String,
        url: String
    ): UserInfo {
        // "red_android" is a fixed third argument, while sign (as label) and url are passed by name.
        // apiData() turns the response into the UserInfo return value.
        return UserApiTool.instance.userService.login(
            phone, vcode, "red_android", label = sign, url = url
        ).apiData()
    }

    /**
     * 退出登录
     */
    suspend fun outLogin(token: String) = UserApiTool.instance.userService.outLogin(token).apiData()

    /**
     * 验证码校验
     */
    suspend fun checkCode(phone: String, vcode: String, type: String = "unregister") =
        UserApiTool.instance.userService.checkCode(phone, vcode, type).apiData()

    /**
     * 注销
     */
    suspend fun unregister(phone: String, reason: String) =
        UserApiTool.instance.userService.unregister(
            phone,
            reason,
            getPhoneModel(),
            "android",
            "tools",
            "1"
        ).apiData()

    /**
     * 获取验证码
     */
    suspend fun verifyCode() =
        UserApiTool.instance.userService.getVerifyCode().apiData()

}
