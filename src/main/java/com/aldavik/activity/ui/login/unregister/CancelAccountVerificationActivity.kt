/*
 * Runs the account-closing verification step: loads an image code and reads the "account" extra,
 * and sends an SMS-style code only after both the image code field and a separate captcha screen
 * pass. sendVCode opens LoginCaptchaActivity, whose result comes back as a LiveBus
 * "web_to_app_captcha" event. That event leads to sendVCode1 and the view model's sendVCode.
 * verifyAccount submits the entered code, and a verifyAccount emission opens
 * CancelAccountSubmitActivity with the same account.
 */
package com.aldavik.activity.ui.login.unregister

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View

import com.google.gson.Gson
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.bean.LoginCaptchaInfo
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityCancelAccountVerificationBinding
import com.aldavik.activity.ui.login.html.LoginCaptchaActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * Description:注销-申请关闭账号-验证码
 */
@AndroidEntryPoint
class CancelAccountVerificationActivity : Hilt_CancelAccountVerificationActivity() {

    override fun getLayoutId(): Int = R.layout.activity_cancel_account_verification

    override fun viewModelClass(): Class<CancelAccountViewModel> =
        CancelAccountViewModel::class.java

    /**
     * Assigned in initData; reading it before then throws because it is lateinit.
     */
    lateinit var account: String

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        getVerifyCode()
    }

    override fun initData() {
        super.initData()
        // The "!!" throws when the extra is missing, so any caller starting this screen must
        // supply "account".
        account = intent.getStringExtra("account")!!
        mBinding.account = account
        mBinding.tvPhone.text = getString(R.string.current_account, account)
    }

    override fun observe() {
        super.observe()
        mBinding.viewModel = mViewModel
        mViewModel.run {
            sendVC.observe(this@CancelAccountVerificationActivity) {
                showToast(it)
            }
            // Shows the progress dialog while true and dismisses it when false.
            submitting.observe(this@CancelAccountVerificationActivity) {
                if (it) {
                    showDialog()
                } else {
                    dismissDialog()
                }
            }
            verifyAccount.observe(this@CancelAccountVerificationActivity) {
                ActivityManager.start(
                    CancelAccountSubmitActivity::class.java,
                    mapOf("account" to account)
                )
            }
            picVCResult.observe(this@CancelAccountVerificationActivity){
                showToast(it)
            }
            picVC.observe(this@CancelAccountVerificationActivity){
                // picVC carries a Base64 image string; the loading animation started in
                // getVerifyCode is hidden only here.
                val  bytes=Base64.decode(it,Base64.DEFAULT)
                val bitmap= BitmapFactory.decodeByteArray(bytes,0,bytes.size)
                mBinding.imgPicVC.setImageBitmap(bitmap)
                mBinding.picLoading.visibility = View.GONE
            }
            // Gson parses the JSON string into LoginCaptchaInfo, and its params.ticket and
            // params.randstr are passed to sendVCode1.
            LiveBus.observeEvent(this@CancelAccountVerificationActivity,"web_to_app_captcha"){
                val data: String = it
                val appToWebBean = Gson().fromJson(data, LoginCaptchaInfo::class.java)
                appToWebBean?.let {

                    sendVCode1(appToWebBean.params.ticket,appToWebBean.params.randstr)
                }
            }
        }
    }

    fun verifyAccount() {
        val vc = mBinding.etVCode.text.toString().trim()
        // The code is trimmed first, so whitespace-only input counts as empty.
        if (vc.isEmpty()) {
            showToast(R.string.vc_can_not_be_empty)
            return
        }
        mViewModel.verifyAccount(account, vc)
    }

    /**
     * Does not request a code itself; it checks the image code and then opens the captcha screen
     * with an empty url and title.
     */
    fun sendVCode() {
        val picCode=mBinding.etPicCode.text.toString().trim()
        if (picCode.isEmpty()) {
            showToast("请输入图形验证码")
            return
        }
        ActivityManager.start(LoginCaptchaActivity::class.java, mapOf("url" to "","title" to ""))
    }

    fun sendVCode1(ticket: String,randstr: String){
        // The field is read again when the bus event arrives, so the image code sent is whatever
        // the field holds at that moment.
        val picCode=mBinding.etPicCode.text.toString().trim()
        if (picCode.isEmpty()) {
            showToast("请输入图形验证码")
            return
        }
        mViewModel.sendVCode(account, picCode,ticket,randstr)
    }

    /**
     * Starts and shows the loading animation before requesting a new image; the picVC observer
     * hides it.
     */
    fun getVerifyCode(){
        mBinding.picLoading.playAnimation()
        mBinding.picLoading.visibility = View.VISIBLE
        mViewModel.getPicVC_2()
    }

}
