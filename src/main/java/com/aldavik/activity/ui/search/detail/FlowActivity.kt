/*
 * Lists a trademark's flow entries. It parses the "flow" JSON extra written by the detail screen
 * back into FlowDetailInfo. Its flow list then goes to a FlowAdapter attached to the RecyclerView,
 * and no request is made.
 */
package com.aldavik.activity.ui.search.detail

import android.os.Bundle

import com.google.gson.Gson
import com.aldavik.activity.R
import com.aldavik.activity.bean.FlowDetailInfo
import com.aldavik.activity.databinding.ActivityFlowBinding
import com.aldavik.activity.ui.search.adapter.FlowAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FlowActivity : Hilt_FlowActivity() {

    private lateinit var flowAdapter: FlowAdapter
    private lateinit var flowList: FlowDetailInfo

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        // Must be assigned before setList below reads flowList.flow, since the field is lateinit.
        flowList =
            Gson().fromJson(intent.getStringExtra("flow"), FlowDetailInfo::class.java)
        flowAdapter = FlowAdapter().apply {
            mBinding.recyclerView.adapter = this
            setList(flowList.flow)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_flow
    }

    override fun viewModelClass(): Class<SearchTmDetailViewModel> {
        return SearchTmDetailViewModel::class.java
    }
}
