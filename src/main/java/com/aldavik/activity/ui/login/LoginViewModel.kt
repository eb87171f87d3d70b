package com.aldavik.activity.ui.login

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.sort.UserInfoStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: LoginRepository
) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()

    /**
     * Toast text for the SMS request, success or failure.
     */
    val sendVC = MutableLiveData<String>()

    val loginResult = MutableLiveData<UserInfo>()

    /**
     * Toast text when the picture code cannot be loaded.
     */
    val picVCResult = MutableLiveData<String>()

    /**
     * The picture code as Base64 text.
     */
    val picVC = MutableLiveData<String>()

    /**
     * Starts false, so the agreement must be ticked before logging in.
     */
    val checkAgreement = MutableLiveData(false)

    /**
     * 发送短信验证码
     */
    fun sendVCode(account: String, picCode: String, ticket: String, randstr: String) {
        submitting.value = true
        launch({
            repository.sendVCode(account, picCode, ticket, randstr)
            submitting.value = false
            sendVC.value = "发送成功"
        }, {
            submitting.value = false
            sendVC.value = it.message ?: ""
        })
    }

    /**
     * 验证码登录；the user info is stored before loginResult is posted.
     */
    fun login(account: String, vcode: String, channel: String, label: String) {
        submitting.value = true
        launch({
            val info = repository.login(account, vcode, channel, label)
            UserInfoStore.setUserInfo(info)
            submitting.value = false
            loginResult.value = info
        }, {
            submitting.value = false
            sendVC.value = it.message ?: ""
        })
    }

    /**
     * 获取图形验证码
     */
    fun getPicVC_2() {
        launch({
            picVC.value = repository.verifyCode()
        }, {
            picVCResult.value = it.message ?: ""
        })
    }
}
