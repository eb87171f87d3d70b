/*
 * Opens a trademark detail screen, loads the detail for the passed id and shows it. The companion
 * entry point hands the id over as an intent extra; initData reads it back and asks the view model
 * to load it. observe shows or hides the progress dialog as submitting changes, and turns each
 * loaded detail into bound data, the goods text, the consultation label and the flow list that
 * toStatic serialises for FlowActivity. The phone dialog sends its value to the view model
 * together with a label built from the currently loaded detail.
 */
package com.aldavik.activity.ui.search.detail

import android.os.Bundle
import com.google.gson.Gson
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseUserActivity
import com.aldavik.activity.bean.FlowDetailInfo
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivitySearchTmDetailBinding
import com.aldavik.activity.ui.main.dialog.SubmitPhoneDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchTmDetailActivity :
    Hilt_SearchTmDetailActivity<SearchTmDetailViewModel, ActivitySearchTmDetailBinding>() {
    companion object {
        /**
         * Expects the activity stack to be non-empty with a BaseUserActivity on top, otherwise the
         * index or the cast throws. The start sits inside the checkLogin callback and passes only
         * the id as the "id" extra.
         */
        fun newInstance(id: String, sbName: String) {
            val activities = ActivityManager.activities
            val baseActivity = activities[activities.lastIndex] as BaseUserActivity<*, *>
            baseActivity.checkLogin("商标查询-商标详情_${id}_$sbName") {
                ActivityManager.start(
                    SearchTmDetailActivity::class.java,
                    mapOf("id" to id)
                )
            }
        }
    }

    private lateinit var id: String

    override fun getLayoutId() = R.layout.activity_search_tm_detail
    override fun viewModelClass(): Class<SearchTmDetailViewModel> =
        SearchTmDetailViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mBinding.includeTitle.rightView.setOnClickListener {
            showConsultation("商标查询-商标详情$business")
        }


    }

    override fun initData() {
        super.initData()
        // The !! throws if the activity was started without an "id" extra, which newInstance
        // always supplies.
        id = intent.getStringExtra("id")!!
        mViewModel.getDetails(id)
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                showDialog()
            } else {
                dismissDialog()
            }
        }
        // Each goods group adds one line, so code 0101 with name X gives "0101 - X\n" and the text
        // ends with a newline. business and flowList are replaced on every new value, so the title
        // button and toStatic use the latest detail.
        mViewModel.trademarkInfo.observe(this) {
            business = "${it.sbBigClass}_${it.sbName}"
            var str = ""
            it.goods_group.forEach {
                str += "${it.goodsCode} - ${it.goodsName}\n"
            }
            flowList.flow = it.flow
            mBinding.info = it
            mBinding.groupStr = str
        }

    }

    /**
     * Holds the loaded detail's class and name joined by an underscore, which the title button
     * appends to the consultation label. It stays empty until the first detail arrives.
     */
    private var business = ""

    fun showConsultation(business: String) {
        if (isWeChatInstalled(this)) {
            WeiXinCommon.initWX(this)
        } else {
            showToast(this, "此功能需要您安装微信！")
        }
    }

    fun submitPhoneDialog() {
        SubmitPhoneDialogFragment.newInstance(object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                // Returns without submitting when no detail has loaded yet, because the label is
                // built from its class ID and name.
                val info = mViewModel.trademarkInfo.value ?: return
                mViewModel.submitPhone(
                    value,
                    "${info.sbBigClassID}_${info.sbName}"
                )
            }
        }).show(getSupportFragmentManager())
    }

    /**
     * flowList is a fresh, empty FlowDetailInfo until the first detail arrives, so an earlier call
     * sends that empty object as JSON.
     */
    fun toStatic() {
        ActivityManager.start(
            FlowActivity::class.java,
            mapOf("flow" to Gson().toJson(flowList))
        )
    }

    private var flowList = FlowDetailInfo()
}
