/*
 * Shows one applicant trademark's details, loaded through SearchTmDetailViewModel by the "id"
 * intent extra. It also lets the user request a phone callback or open the processing flow.
 * initData starts the load. The applicantTmInfo observer then fills the binding, builds the goods
 * text, and stores the business label and flow that the title button and toStatic use later.
 * Before that data arrives, toStatic passes the default FlowDetailInfo.
 */
package com.aldavik.activity.ui.search.detail

import android.os.Bundle

import com.google.gson.Gson
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.bean.FlowDetailInfo
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityApplicantTmDetailBinding
import com.aldavik.activity.ui.main.dialog.SubmitPhoneDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplicantTmDetailActivity :
    Hilt_ApplicantTmDetailActivity() {

    private lateinit var id: String
    /**
     * Holds "<trademark_type>_<trademark_name>" for the loaded trademark and stays empty until
     * applicantTmInfo emits.
     */
    private var business = ""
    /**
     * Receives only the flow of the loaded trademark and is serialized whole by toStatic.
     */
    private var flowList = FlowDetailInfo()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mBinding.includeTitle.rightView.setOnClickListener {
            showConsultation("商标查询-商标详情" + business)
        }
    }

    override fun initData() {
        super.initData()
        // The id extra is required: a missing one throws here, before any request is made.
        id = intent.getStringExtra("id")!!
        mViewModel.getApplicantDetails(id)
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Shows a progress dialog while a submission is in progress and dismisses it when the
            // flag turns false.
            submitting.observe(this@ApplicantTmDetailActivity) {
                if (it) {
                    showDialog()
                } else {
                    dismissDialog()
                }
            }
            applicantTmInfo.observe(this@ApplicantTmDetailActivity) {
                business = "${it.trademark_type}_${it.trademark_name}"
                var groupStr = ""
                // Writes one line per goods entry, each ending in a newline. Example: entries (01,
                // A) and (02, B) give "01 - A\n02 - B\n".
                it.group.forEach { detail ->
                    groupStr += "${detail.goodsCode} - ${detail.goodsName}" + "\n"
                }
                flowList.flow = it.flow
                mBinding.info = it
                mBinding.groupStr = groupStr
            }
            // Only a true status shows the success toast; false is ignored.
            submitPhoneStatus.observe(this@ApplicantTmDetailActivity) {
                if (it) showToast("提交成功！请注意接听电话，我们将尽快与您联系！")
            }
        }
    }

    fun showConsultation(business: String) {
        // Only initializes WeChat; if it is not installed, the user gets a toast instead.
        if (isWeChatInstalled()) {
            WeiXinCommon.initWX(this@ApplicantTmDetailActivity)
        } else {
            showToast("此功能需要您安装微信！")
        }
    }

    fun submitPhoneDialog() {
        val dialog = SubmitPhoneDialogFragment.newInstance(object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                // Builds "<trademark_type>_<trademark_name>" from applicantTmInfo. Nothing is sent
                // while applicantTmInfo holds no value.
                val info = mViewModel.applicantTmInfo.value ?: return
                val sb = info.trademark_type + "_" + info.trademark_name
                // Sends the phone number entered in the dialog together with the trademark label.
                mViewModel.submitPhone(value, sb)
            }
        })
        dialog.show(supportFragmentManager)
    }

    fun toStatic() {
        // Passes the flow as JSON under "flow", which FlowActivity parses back into
        // FlowDetailInfo.
        ActivityManager.start(FlowActivity::class.java, mapOf("flow" to Gson().toJson(flowList)))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_applicant_tm_detail
    }

    override fun viewModelClass(): Class<SearchTmDetailViewModel> {
        return SearchTmDetailViewModel::class.java
    }
}
