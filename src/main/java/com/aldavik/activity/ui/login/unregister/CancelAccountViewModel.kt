package com.aldavik.activity.ui.login.unregister

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 账号注销
 */
@HiltViewModel
class CancelAccountViewModel @Inject constructor(
    private val repository: CancelAccountRepository
) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()

    /**
     * Toast text for the SMS request, the code check and the cancellation, success or failure.
     */
    val sendVC = MutableLiveData<String>()

    /**
     * Posted once the SMS code has been accepted.
     */
    val verifyAccount = MutableLiveData<Boolean>()

    /**
     * Toast text when the picture code cannot be loaded.
     */
    val picVCResult = MutableLiveData<String>()

    /**
     * The picture code as Base64 text.
     */
    val picVC = MutableLiveData<String>()

    /**
     * Posted once the account has been cancelled.
     */
    val unregister = MutableLiveData<Boolean>()

    /**
     * 验证码校验
     */
    fun verifyAccount(account: String, vcode: String) {
        submitting.value = true
        launch({
            repository.checkCode(account, vcode)
            submitting.value = false
            verifyAccount.value = true
        }, {
            submitting.value = false
            sendVC.value = it.message ?: ""
        })
    }

    /**
     * 发送短信验证码; the code is issued for cancellation, the purpose checkCode checks it for.
     */
    fun sendVCode(account: String, picCode: String, ticket: String, randstr: String) {
        submitting.value = true
        launch({
            repository.sendVCode(account, picCode, ticket, randstr, "unregister")
            submitting.value = false
            sendVC.value = "发送成功"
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

    /**
     * 注销
     */
    fun unregister(account: String, reason: String) {
        submitting.value = true
        launch({
            repository.unregister(account, reason)
            submitting.value = false
            unregister.value = true
        }, {
            submitting.value = false
            sendVC.value = it.message ?: ""
        })
    }
}
