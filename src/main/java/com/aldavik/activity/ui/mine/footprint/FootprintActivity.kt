/*
 * Shows the user's trademark footprints as a list that can be refreshed and loaded page by page.
 * Tapping a row opens the trademark detail, and a long press asks for confirmation before
 * deleting. User actions are passed to the view model through refresh, loadMore and delete. The
 * view model's LiveData observers then feed results back into the adapter and the refresh and
 * load-more widgets. The observers use mAdapter, so initView must assign it before any value is
 * emitted.
 */
package com.aldavik.activity.ui.mine.footprint

import com.aldavik.activity.R
import com.aldavik.activity.bean.TrademarkFootprintInfo
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.adapter.CommonLoadMoreView
import com.aldavik.activity.common.adapter.LoadMoreStatus
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityFootprintBinding
import com.aldavik.activity.ui.main.dialog.ConfirmDialogFragment
import com.aldavik.activity.ui.mine.footprint.adapter.FootprintAdapter
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

/**
 * 说明：足迹
 */
@AndroidEntryPoint
class FootprintActivity : Hilt_FootprintActivity() {
    private lateinit var mAdapter: FootprintAdapter
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mAdapter = FootprintAdapter().apply {
            loadMoreModule.loadMoreView = CommonLoadMoreView()
            // The view model answers each load-more request through loadMoreStatus, which decides
            // whether the footer shows complete, failed or end.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore()
            }
            onAttachedToRecyclerView(mBinding.recyclerView)
            setEmptyView(R.layout.layout_empty)
            setOnItemClickListener { _, _, position ->
                val info = data[position]
                // The detail key joins sbID and sbBigClassID with an underscore, so sbID 12 and
                // class 9 give "12_9".
                TrademarkDetailActivity.newInstance("${info.sbID}_${info.sbBigClassID}", info.sbName)
            }
            setOnItemLongClickListener { _, _, position ->
                showConfirmDialog(data[position], position)
                // Returning true consumes the long press, so the normal click listener does not
                // also fire.
                true
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.refresh()
        }
    }

    override fun initData() {
        super.initData()
        // autoRefresh fires the refresh listener, so the first page arrives through
        // mViewModel.refresh().
        mBinding.refreshLayout.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            trademarkList.observe(this@FootprintActivity) {
                // setList replaces the whole data set, so the view model must emit the full
                // accumulated list and not just the newest page.
                mAdapter.setList(it)
            }
            refreshStatus.observe(this@FootprintActivity) {
                // Only false stops the spinner; true means a refresh is still running and is
                // ignored.
                if (!it) {
                    mBinding.refreshLayout.finishRefresh()
                }
            }
            loadMoreStatus.observe(this@FootprintActivity) {
                when (it) {
                    LoadMoreStatus.COMPLETED -> mAdapter.loadMoreModule.loadMoreComplete()
                    LoadMoreStatus.ERROR -> mAdapter.loadMoreModule.loadMoreFail()
                    LoadMoreStatus.END -> mAdapter.loadMoreModule.loadMoreEnd()
                    else -> {}
                }
            }
            deleteStatus.observe(this@FootprintActivity) {
                // A value of -1 or less means there is no deletion to apply; any other value is an
                // adapter data position.
                if (it > -1) {
                    mAdapter.removeAt(it)
                    // Rows from the removed position to the end are rebound, shifted by the header
                    // count. For example, deleting at 2 from 5 items with no header leaves 4 items
                    // and rebinds 4 − 2 = 2 rows.
                    mAdapter.notifyItemRangeChanged(it + mAdapter.headerLayoutCount, mAdapter.data.size - it)
                    showToast("删除成功")
                }
            }
        }
    }

    /**
     * 显示删除确认对话框
     */
    private fun showConfirmDialog(info: TrademarkFootprintInfo, position: Int) {
        val id = info.id
        val dialog = ConfirmDialogFragment.newInstance("删除足迹",
            "是否删除足迹？",
            object : ChangeValueListener {
                // The value and type are ignored, so any confirm callback deletes the captured id.
                override fun changeValue(value: String, type: Int) {
                    mViewModel.delete(id, position)
                }
            })
        dialog.show(supportFragmentManager)
    }

    override fun getLayoutId(): Int = R.layout.activity_footprint

    override fun viewModelClass(): Class<FootprintViewModel> = FootprintViewModel::class.java
}
