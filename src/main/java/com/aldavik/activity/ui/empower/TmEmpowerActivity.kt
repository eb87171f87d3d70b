/*
 * Screen that lists licensed trademarks and sends a phone enquiry, with views and the view model
 * talking through LiveData. initView wires the adapter and click handlers, and initData asks for
 * the list. observe pushes the list into the adapter, shows a dialog while a submit runs, and
 * toasts on success.
 */
package com.aldavik.activity.ui.empower

import android.os.Bundle
import com.aldavik.activity.R
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.utils.hideSoftInput
import com.aldavik.activity.common.utils.isMobileNo
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.ui.empower.adapter.TmEmpowerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 品牌授权：licensed trademark list plus an enquiry form (brand name, user name, phone).
 */
@AndroidEntryPoint
class TmEmpowerActivity : Hilt_TmEmpowerActivity() {

    private lateinit var mAdapter: TmEmpowerAdapter

    override fun getLayoutId(): Int = R.layout.activity_empower

    override fun viewModelClass(): Class<TmEmpowerViewModel> = TmEmpowerViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mAdapter = TmEmpowerAdapter()
        mBinding.recyclerView.adapter = mAdapter
        mBinding.tvSubmit.setOnClickListener { submit() }
        mBinding.includeTitle.rightView.setOnClickListener {
            // The title's right button goes on to WeiXinCommon.initWX only when WeChat is
            // installed; otherwise it only shows a toast.
            if (isWeChatInstalled(this)) {
                WeiXinCommon.initWX(this)
            } else {
                showToast(this, "此功能需要您安装微信！")
            }
        }
    }

    override fun initData() {
        super.initData()
        // Tag 0 is passed, and the view model always asks for page 1 at the repository's default
        // page size of 20.
        mViewModel.getEmpower(0)
    }

    override fun observe() {
        super.observe()
        mViewModel.trademarkList.observe(this) {
            mAdapter.setList(it)
        }
        mViewModel.submitting.observe(this) {
            if (it) showDialog() else dismissDialog()
        }
        mViewModel.submitPhoneStatus.observe(this) {
            // A false status, posted when a submit fails, shows nothing here.
            if (it) showToast(this, "提交成功！请注意接听电话，我们将尽快与您联系！")
        }
    }

    /**
     * 提交授权咨询
     */
    fun submit() {
        val phone = mBinding.etPhone.text.toString().trim()
        // Only the phone is checked, so empty name or brand fields are still sent.
        if (!phone.isMobileNo()) {
            showToast(this, R.string.please_input_correct_phone_number)
            return
        }
        mBinding.etPhone.hideSoftInput()
        // etName is passed as name and etUser as user, and the repository puts user ahead of name
        // when it calls the endpoint.
        mViewModel.submitPhone(
            phone,
            mBinding.etName.text.toString().trim(),
            mBinding.etUser.text.toString().trim()
        )
    }
}
