/*
 * Lists the trademarks of one applicant with pull-to-refresh and paging. newInstance checks login,
 * then opens the screen with the applicant name and registrant_hash as extras. initData reads
 * these into fields and starts an automatic refresh, whose listener calls the view model. The view
 * model's LiveData then fill the adapter, stop the refresh spinner and set the load-more footer
 * state. Every request, refresh or load-more, sends the same two stored values, so they must be
 * read before any listener can fire.
 */
package com.aldavik.activity.ui.search.applicant

import android.os.Bundle
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseUserActivity
import com.aldavik.activity.common.adapter.CommonLoadMoreView
import com.aldavik.activity.common.adapter.LoadMoreStatus
import com.aldavik.activity.databinding.ActivityApplicantTmBinding
import com.aldavik.activity.ui.search.adapter.ApplicantTmAdapter
import com.aldavik.activity.ui.search.detail.ApplicantTmDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplicantTmActivity :
    Hilt_ApplicantTmActivity() {
    /**
     * Created in initView; observers in observe() use it, so they depend on initView having run
     * first.
     */
    private lateinit var applicantAdapter: ApplicantTmAdapter
    override fun getLayoutId() = R.layout.activity_applicant_tm
    override fun viewModelClass() = ApplicantTmViewModel::class.java

    /**
     * Empty until initData fills them from the intent. Both are sent with every refresh and
     * loadMore call.
     */
    private var applicantCn = ""
    private var registrant_hash = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        applicantAdapter = ApplicantTmAdapter().apply {
            loadMoreModule.loadMoreView = CommonLoadMoreView()
            // Fires when the list is scrolled to the footer; the result comes back through
            // loadMoreStatus and applicantTmList.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore(applicantCn, registrant_hash)
            }
            onAttachedToRecyclerView(mBinding.recyclerView)
            // Shows layout_empty when the list is empty.
            setEmptyView(R.layout.layout_empty)
            // Opens the detail screen with an id made from regNo and intCls of the tapped row.
            setOnItemClickListener { _, _, position ->
                ActivityManager.start(
                    ApplicantTmDetailActivity::class.java,
                    mapOf("id" to data[position].regNo + data[position].intCls)
                )
            }
        }
        mBinding.recyclerView.adapter = applicantAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    override fun initData() {
        super.initData()
        // If an extra is missing, getStringExtra gives null and toString turns it into the text
        // "null", which is then sent as a query value.
        applicantCn = intent.getStringExtra("applicantCn").toString()
        registrant_hash = intent.getStringExtra("registrant_hash").toString()
        mBinding.title = applicantCn
        // Starts the refresh animation and calls the refresh listener set in initView, which loads
        // the first page.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // setList replaces the whole adapter list, so the view model must post the full
            // accumulated list.
            applicantTmList.observe(this@ApplicantTmActivity) { list ->
                applicantAdapter.setList(list)
            }
            refreshStatus.observe(this@ApplicantTmActivity) {
                // Only false ends the spinner; true leaves it running.
                if (!it) mBinding.refreshLayout.finishRefresh()
            }
            loadMoreStatus.observe(this@ApplicantTmActivity) {
                // Maps each paging result to a footer state: COMPLETED allows further loads, ERROR
                // offers a retry, END stops paging. Any other status is ignored.
                when (it) {
                    LoadMoreStatus.COMPLETED -> {
                        applicantAdapter.loadMoreModule.loadMoreComplete()
                    }
                    LoadMoreStatus.ERROR -> {
                        applicantAdapter.loadMoreModule.loadMoreFail()
                    }
                    LoadMoreStatus.END -> {
                        applicantAdapter.loadMoreModule.loadMoreEnd()
                    }
                    else -> {}
                }
            }
        }
    }

    fun refresh() {
        mViewModel.refresh(applicantCn, registrant_hash)
    }

    companion object {
        /**
         * Uses the most recent activity in ActivityManager.activities as the host for checkLogin,
         * with a label that includes applicantCn. The cast throws if that activity is not a
         * BaseUserActivity, and the index is out of range if the list is empty.
         */
        fun newInstance(applicantCn: String, registrant_hash: String) {
            (ActivityManager.activities[ActivityManager.activities.lastIndex] as BaseUserActivity<*, *>).let { activity ->
                activity.checkLogin("商标查询-申请人商标_${applicantCn}") {
                    // Runs only after the login check passes, and passes both values as extras for
                    // initData to read.
                    ActivityManager.start(
                        ApplicantTmActivity::class.java,
                        mapOf(
                            "applicantCn" to applicantCn,
                            "registrant_hash" to registrant_hash
                        )
                    )
                }
            }

        }
    }
}
