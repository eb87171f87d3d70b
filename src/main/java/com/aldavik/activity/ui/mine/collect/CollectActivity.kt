/*
 * Shows the collected trademarks in a pull-to-refresh list with paging, opens a detail screen on
 * tap and offers removal on long press. UI events call refresh, loadMore and delete on the view
 * model. The observers then push the returned list, paging state and deleted position back into
 * the adapter. initData triggers autoRefresh, whose listener (set in initView) requests the first
 * page.
 */
package com.aldavik.activity.ui.mine.collect

import android.os.Bundle
import androidx.lifecycle.Observer
import com.aldavik.activity.R
import com.aldavik.activity.bean.TrademarkFootprintInfo
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.adapter.CommonLoadMoreView
import com.aldavik.activity.common.adapter.LoadMoreStatus
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityCollectBinding
import com.aldavik.activity.ui.main.dialog.ConfirmDialogFragment
import com.aldavik.activity.ui.mine.footprint.adapter.FootprintAdapter
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectActivity : Hilt_CollectActivity() {

    private lateinit var mAdapter: FootprintAdapter

    override fun getLayoutId(): Int = R.layout.activity_collect

    override fun viewModelClass(): Class<CollectViewModel> = CollectViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mAdapter = FootprintAdapter().apply {
            loadMoreModule.loadMoreView = CommonLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore()
            }
            // 先绑定 RecyclerView，空布局需要用它来加载
            onAttachedToRecyclerView(mBinding.recyclerView)
            setEmptyView(R.layout.layout_empty)
            setOnItemClickListener { adapter, view, position ->
                val info = data[position]
                // The key is sbID and sbBigClassID joined by an underscore; for example, sbID 12
                // with class 25 gives "12_25". Delete uses the same format.
                TrademarkDetailActivity.newInstance("${info.sbID}_${info.sbBigClassID}", info.sbName)
            }

            setOnItemLongClickListener { adapter, view, position ->
                val info = data[position]
                showConfirmDialog(info, position)
                // Returning true consumes the long press, so it is not also handled as a click.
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
        mBinding.refreshLayout.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.trademarkList.observe(this, Observer {
            mAdapter.setList(it)
        })

        mViewModel.refreshStatus.observe(this, Observer {
            // Only false ends the refresh animation; true is ignored.
            if (!it) {
                mBinding.refreshLayout.finishRefresh()
            }
        })

        mViewModel.loadMoreStatus.observe(this, Observer {
            // END, COMPLETED and ERROR map to the adapter's load-more end, complete and fail
            // states; any other status leaves the footer as it is.
            when (it) {
                LoadMoreStatus.END -> mAdapter.loadMoreModule.loadMoreEnd(false)
                LoadMoreStatus.COMPLETED -> mAdapter.loadMoreModule.loadMoreComplete()
                LoadMoreStatus.ERROR -> mAdapter.loadMoreModule.loadMoreFail()
                else -> { }
            }
        })

        mViewModel.deleteStatus.observe(this, Observer {
            // A value of -1 or lower means there is nothing to remove; otherwise it is the adapter
            // position that was passed to delete.
            if (it > -1) {
                mAdapter.removeAt(it)
                mAdapter.notifyItemChanged(it)
                showToast("删除成功")
            }
        })
    }

    /**
     * 显示选中删除弹窗
     */
    private fun showConfirmDialog(info: TrademarkFootprintInfo, position: Int) {
        ConfirmDialogFragment.newInstance("取消收藏", "是否取消收藏？", object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                // The position captured at the long press is passed along so that deleteStatus can
                // report it back for removal.
                mViewModel.delete("${info.sbID}_${info.sbBigClassID}", position)
            }
        }).apply {
            show(supportFragmentManager)
        }
    }
}
