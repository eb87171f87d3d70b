/*
 * Shows search results for a keyword in one RecyclerView, as either a trademark list or an
 * applicant list depending on the search type. initData reads the keyword and type from the
 * intent. toSearchType highlights the matching tab, and refresh attaches the right adapter and
 * asks the view model for the first page. Each adapter's load-more listener asks for later pages.
 * observe feeds the view model's lists and status values back into the adapters and the refresh
 * layout. keyword and searchType are shared by every refresh and load-more call, so they must be
 * set before those calls run.
 */
package com.aldavik.activity.ui.search.result

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavik.activity.R
import com.aldavik.activity.common.adapter.CommonLoadMoreView
import com.aldavik.activity.common.adapter.LoadMoreStatus
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivitySearchListBinding
import com.aldavik.activity.ui.search.adapter.ApplicantListAdapter
import com.aldavik.activity.ui.search.adapter.SearchListAdapter
import com.aldavik.activity.ui.search.applicant.ApplicantTmActivity
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint

class SearchListActivity : Hilt_SearchListActivity() {

    private var keyword:String = ""     //查询内容
    private var searchType:String = ""     //查询类型

    private lateinit var searchListAdapter:SearchListAdapter
    private lateinit var applicantListAdapter:ApplicantListAdapter//申请人列表

    override fun getLayoutId(): Int = R.layout.activity_search_list

    override fun viewModelClass(): Class<SearchListViewModel> = SearchListViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this@SearchListActivity
        searchListAdapter = SearchListAdapter().apply {
            loadMoreModule.loadMoreView = CommonLoadMoreView()
            // Trademark paging sends both the current keyword and searchType, read when the list
            // scrolls to its end rather than when the listener was set.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore(keyword,searchType)
            }

            onAttachedToRecyclerView(mBinding.recyclerView)
            setEmptyView(R.layout.layout_empty)
            setOnItemClickListener { _, _, position ->
                val data = this.data[position]
                // Only rows with a non-empty sbID open the detail page. The id joins sbID and
                // sbBigClassID with an underscore, so "123" and "9" give "123_9".
                if (data.sbID.isNotEmpty()){
                    val searchId = data.sbID + "_" + data.sbBigClassID
                    TrademarkDetailActivity.newInstance(searchId,data.sbName)
                }
            }
        }

        applicantListAdapter = ApplicantListAdapter().apply {
            loadMoreModule.loadMoreView = CommonLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.applicantLoadMore(keyword)
            }

            onAttachedToRecyclerView(mBinding.recyclerView)
            setEmptyView(R.layout.layout_empty)
            setOnItemClickListener { _, _, position ->
                ApplicantTmActivity.newInstance(data[position].applicantCn,data[position].registrant_hash.toString())
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Pull-to-refresh and the autoRefresh in initData both go through refresh(). The spinner
        // stops only when refreshStatus reports false.
        mBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }

        mBinding.includeTitle.tvTextbarRight.setOnClickListener {
            // A non-empty field replaces keyword and searches again under the current searchType.
            // Clearing the field with the delete icon leaves keyword unchanged.
            if (mBinding.includeTitle.etTextbarCenter.text.isNotEmpty()){
                keyword = mBinding.includeTitle.etTextbarCenter.text.toString()
                refresh()
            }else{
                showToast(this,"请输入您想要查询的内容！")
            }
        }

        mBinding.includeTitle.ivTextbarDelete.setOnClickListener {
            mBinding.includeTitle.etTextbarCenter.setText("")
        }
    }

    override fun initData() {
        super.initData()
        // The intent must carry a numeric "type" extra, because searchType.toInt() follows.
        keyword = intent.getStringExtra("keyword").toString()
        searchType = intent.getStringExtra("type").toString()
        mBinding.includeTitle.etTextbarCenter.setText(keyword)
        // On first load, searchType already equals the intent value, so toSearchType only paints
        // the tabs. For example, "3" matches toSearchType(3), and the fetch comes from autoRefresh
        // below.
        toSearchType(searchType.toInt())
        mBinding.refreshLayout.autoRefresh()
    }

    override fun observe() {
        super.observe()
        // setList replaces the adapter's whole data, so each emitted value is shown as the
        // complete list.
        mViewModel.trademarkList.observe(this){
            searchListAdapter.setList(it)
        }
        mViewModel.applicantList.observe(this){
            applicantListAdapter.setList(it)
        }

        mViewModel.refreshStatus.observe(this){
            if (!it){
                mBinding.refreshLayout.finishRefresh()
            }
        }

        // One shared status is sent to both adapters, whichever of them is currently attached.
        mViewModel.loadMoreStatus.observe(this){
            when(it){
                LoadMoreStatus.COMPLETED -> {
                    searchListAdapter.loadMoreModule.loadMoreComplete()
                    applicantListAdapter.loadMoreModule.loadMoreComplete()
                }
                LoadMoreStatus.END -> {
                    searchListAdapter.loadMoreModule.loadMoreEnd(false)
                    applicantListAdapter.loadMoreModule.loadMoreEnd(false)
                }
                LoadMoreStatus.ERROR -> {
                    searchListAdapter.loadMoreModule.loadMoreFail()
                    applicantListAdapter.loadMoreModule.loadMoreFail()
                }
                else -> {}
            }
        }
    }

    fun toSearchType(type:Int){
        // Only a changed type starts a new search. Tapping the current tab again just repaints it.
        if (searchType != type.toString()) {
            searchType = type.toString()
            refresh()
        }

        // All three tabs are reset before one is highlighted. A type other than 3, 5 or 0 leaves
        // none highlighted.
        mBinding.tvSelectorTmname.setTextColor(resources.getColor(R.color.font_gray))
        mBinding.tvSelectorTmNumber.setTextColor(resources.getColor(R.color.font_gray))
        mBinding.tvSelectorProposer.setTextColor(resources.getColor(R.color.font_gray))

        mBinding.vSelectorAll.setBackgroundColor(resources.getColor(R.color.transparent))
        mBinding.vSelectorExact.setBackgroundColor(resources.getColor(R.color.transparent))
        mBinding.vSelectorApproximate.setBackgroundColor(resources.getColor(R.color.transparent))

        when(type){
            3 -> {
                mBinding.tvSelectorTmname.setTextColor(resources.getColor(R.color.red))
                mBinding.vSelectorAll.setBackgroundColor(resources.getColor(R.color.red))
            }
            5 -> {
                mBinding.tvSelectorTmNumber.setTextColor(resources.getColor(R.color.red))
                mBinding.vSelectorExact.setBackgroundColor(resources.getColor(R.color.red))
            }
            0 -> {
                mBinding.tvSelectorProposer.setTextColor(resources.getColor(R.color.red))
                mBinding.vSelectorApproximate.setBackgroundColor(resources.getColor(R.color.red))
            }
        }

    }

    fun refresh(){
        // "0" shows applicants by keyword. Any other value shows trademarks and passes the type
        // through to the view model.
        if (searchType == "0"){
            mBinding.recyclerView.adapter = applicantListAdapter
            mViewModel.applicantRefresh(keyword)
        }else{
            mBinding.recyclerView.adapter = searchListAdapter
            mViewModel.refresh(keyword, searchType)
        }
    }
}
