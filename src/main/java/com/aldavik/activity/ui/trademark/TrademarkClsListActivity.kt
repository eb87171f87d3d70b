/*
 * Shows a paged list of trademarks for one class, taken from the "intCls" intent extra, and opens
 * a detail screen when a row is tapped. initView wires the adapter and the refresh and load-more
 * listeners to the view model. initData reads the class and starts the first refresh. observe
 * feeds the view model's list and status LiveData back into the adapter and refresh layout. Row
 * taps and the title's right button also log an analytics bundle through HuaweiHelper.
 */
package com.aldavik.activity.ui.trademark

import android.os.Bundle
import com.aldavik.activity.R
import com.aldavik.activity.bean.TrademarkInfo
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.adapter.CommonLoadMoreView
import com.aldavik.activity.common.adapter.LoadMoreStatus
import com.aldavik.activity.common.huawei.HuaweiHelper
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityTrademarkClsListBinding
import com.aldavik.activity.ui.trademark.adapter.TrademarkListAdapter
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrademarkClsListActivity :
    Hilt_TrademarkClsListActivity() {

    /**
     * Assigned only in initData, but read lazily by the listeners and event labels, so any read
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var intCls: String

    private lateinit var trademarkListAdapter: TrademarkListAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        trademarkListAdapter = TrademarkListAdapter().apply {
            loadMoreModule.loadMoreView = CommonLoadMoreView()
            // Requests the next page for the same class; the outcome arrives through
            // loadMoreStatus in observe.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore(intCls = intCls)
            }
            onAttachedToRecyclerView(mBinding.recycler)
            setEmptyView(R.layout.layout_empty)
            setOnItemClickListener { _, _, position ->
                (data[position] as TrademarkInfo).let {
                    // Rows with an empty sbID neither navigate nor log an event. The detail key
                    // joins id and big class, e.g. id "123" and class "25" give "123_25".
                    if (it.sbID.isNotEmpty()) {
                        TrademarkDetailActivity.newInstance(
                            "${it.sbID}_${it.sbBigClassID}",
                            it.sbName
                        )
                        HuaweiEvent(
                            "${it.sbBigClassID}类商标",
                            "商标列表_${it.sbBigClassName}_${it.sbName}"
                        )
                    }
                }
            }
        }
        mBinding.recycler.adapter = trademarkListAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            // The spinner stops only when refreshStatus emits false in observe.
            mViewModel.refresh(intCls = intCls)
        }

        mBinding.includeTitle.rightView.setOnClickListener {
            // The analytics event below is logged whether or not WeChat is installed.
            if(this.isWeChatInstalled()){
                WeiXinCommon.initWX(this)
            }else{
                this.showToast("此功能需要您安装微信！")
            }
            HuaweiEvent("${intCls}类商标","咨询客服")
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra makes !! throw a NullPointerException.
        intCls = intent.getStringExtra("intCls")!!
        mBinding.title = "第${intCls} 类商标转让"
        mBinding.refreshLayout.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mBinding.viewModel = mViewModel
        mViewModel.apply {
            trademarkList.observe(this@TrademarkClsListActivity) {
                // Each emission replaces the adapter's entire data set.
                trademarkListAdapter.setList(it)
            }
            refreshStatus.observe(this@TrademarkClsListActivity) {
                if (!it) {
                    mBinding.refreshLayout.finishRefresh()
                }
            }
            loadMoreStatus.observe(this@TrademarkClsListActivity) {
                // Any other status is ignored and leaves the load-more footer unchanged.
                when (it) {
                    LoadMoreStatus.COMPLETED -> {
                        trademarkListAdapter.loadMoreModule.loadMoreComplete()
                    }
                    LoadMoreStatus.ERROR -> {
                        trademarkListAdapter.loadMoreModule.loadMoreFail()
                    }
                    LoadMoreStatus.END -> {
                        trademarkListAdapter.loadMoreModule.loadMoreEnd()
                    }
                    else -> {}
                }
            }
        }
    }

    fun HuaweiEvent(event_local: String, event_value: String) {
        val bundle = Bundle()
        // The event name and function are fixed; only the location and value vary per call.
        bundle.putString("event_name","tm_only_list_page_btn");
        bundle.putString("event_local",event_local);
        bundle.putString("event_function","click");
        bundle.putString("event_value",event_value);
        HuaweiHelper.onEvent(bundle)
    }


    override fun getLayoutId() = R.layout.activity_trademark_cls_list

    override fun viewModelClass() = TrademarkListViewModel::class.java
}
