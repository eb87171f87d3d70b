/*
 * Shows the first account-cancellation screen for the account passed in the "account" extra.
 * initData copies that extra into account and formats it into the phone text. The OK button
 * forwards the same account to CancelAccountVerificationActivity. The click handler reads the
 * lateinit account, so a tap before initData has set it would throw.
 */
package com.aldavik.activity.ui.login.unregister

import android.os.Bundle
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.databinding.ActivityCancelAccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelAccountActivity :
    Hilt_CancelAccountActivity<CancelAccountViewModel, ActivityCancelAccountBinding>() {

    lateinit var account:String

    override fun getLayoutId(): Int = R.layout.activity_cancel_account

    override fun viewModelClass(): Class<CancelAccountViewModel> = CancelAccountViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mBinding.tvOk.setOnClickListener {
            ActivityManager.start(CancelAccountVerificationActivity::class.java, mapOf("account" to account))
        }
    }

    override fun initData() {
        super.initData()
        // The !! makes a launch without the "account" extra crash here instead of showing an empty
        // phone text.
        account = intent.getStringExtra("account")!!
        mBinding.tvPhone.text = getString(R.string.cancel_account_phone, account)
    }
}
