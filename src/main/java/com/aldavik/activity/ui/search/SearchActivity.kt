/*
 * Search screen with three category tabs, a keyword box and a saved-history list, which opens
 * SearchListActivity with the keyword and category. Choosing a tab points the view model at that
 * category's history store and reloads it, and the observed LiveData feeds the adapter. Each
 * search increments a persisted counter in UserInfoStore and, past the first, sends a usage
 * report. initData has to call initSearch before any history call.
 */
package com.aldavik.activity.ui.search

import android.os.Bundle
import android.util.Log
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.bean.ScreenItemInfo
import com.aldavik.activity.common.Config
import com.aldavik.activity.databinding.ActivitySearchBinding
import com.aldavik.activity.sort.UserInfoStore
import com.aldavik.activity.ui.search.adapter.SearchHistoryAdapter
import com.aldavik.activity.ui.search.result.SearchListActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    /**
     * Category code passed to the result screen as a string; "3" is the code toSearchType maps to
     * the register-query store that initData selects.
     */
    private var searchType = "3"

    private lateinit var adapter: SearchHistoryAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this@SearchActivity
        adapter = SearchHistoryAdapter().apply {
            // Tapping an entry searches it again in the current category, then counts it like
            // toSearch: a stored count of 1 becomes 2 and a report with number 2 is sent, while 0
            // to 1 sends nothing.
            setOnItemClickListener { adapter, view, position ->
                goSearchList(data[position].name, searchType)
                var num = UserInfoStore.getSearchNum()
                num +=1
                UserInfoStore.setSearchNum(UserInfoStore.getSearchNum() + 1)
                if(UserInfoStore.getSearchNum()>1) {
                    Log.d("getSearchNum", "initView: 商标搜索_关键词："+data[position].name+"，第"+num+"次访问")
                    mViewModel.userReport("商标搜索_关键词："+data[position].name+"，第"+num+"次访问")
                }
            }
            // Only ivFavorites fires the child listener, which deletes that entry from the active
            // store; the shortened list returns through searchHistoryList.
            addChildClickViewIds(R.id.ivFavorites)
            setOnItemChildClickListener { adapter, view, position ->
                mViewModel.deleteSearchHistory(data[position])
            }
        }
        mBinding.searchHis.adapter = adapter
    }

    override fun initData() {
        super.initData()
        mViewModel.initSearch(Config.SEARCH_REGISTER_QUERY)
        mViewModel.getSearchHistory()
    }

    override fun observe() {
        super.observe()
        mBinding.viewModel = mViewModel
        mViewModel.searchHistoryList.observe(this) { list ->
            adapter.setList(list)
        }
    }

    /**
     * Called with 3, 5 or 0: all tabs are grayed, then the chosen one is highlighted and its
     * history reloaded. Any other value leaves every tab gray and the old store active, yet still
     * sets searchType.
     */
    fun toSearchType(type: Int) {
        searchType = type.toString()
        mBinding.apply {
            tvSelectorBrandname.setTextColor(resources.getColor(R.color.font_gray))
            tvSelectorBrandnumber.setTextColor(resources.getColor(R.color.font_gray))
            tvSelectorProposer.setTextColor(resources.getColor(R.color.font_gray))
            vSelectorBrandname.setBackgroundColor(resources.getColor(R.color.transparent))
            vSelectorBrandnumber.setBackgroundColor(resources.getColor(R.color.transparent))
            vSelectorProposer.setBackgroundColor(resources.getColor(R.color.transparent))
        }
        when (type) {
            3 -> {
                mViewModel.initSearch(Config.SEARCH_REGISTER_QUERY)
                mViewModel.getSearchHistory()
                mBinding.apply {
                    tvSelectorBrandname.setTextColor(resources.getColor(R.color.red))
                    vSelectorBrandname.setBackgroundColor(resources.getColor(R.color.red))
                }
            }
            5 -> {
                mViewModel.initSearch(Config.SEARCH_TM_NO)
                mViewModel.getSearchHistory()
                mBinding.apply {
                    tvSelectorBrandnumber.setTextColor(resources.getColor(R.color.red))
                    vSelectorBrandnumber.setBackgroundColor(resources.getColor(R.color.red))
                }
            }
            0 -> {
                mViewModel.initSearch(Config.SEARCH_APPLICANT)
                mViewModel.getSearchHistory()
                mBinding.apply {
                    tvSelectorProposer.setTextColor(resources.getColor(R.color.red))
                    vSelectorProposer.setBackgroundColor(resources.getColor(R.color.red))
                }
            }
        }
    }

    fun toSearch() {
        var keyword = mBinding.etSearch.text.toString().trim()
        // A blank keyword is not saved, but it is still counted, reported and sent to the result
        // screen.
        if (keyword.isNotBlank()) {
            Log.d("putSearchHistory", "toSearch: " + keyword)
            mViewModel.putSearchHistory(ScreenItemInfo(name = keyword))
        }
        // num holds the count after this search and matches the value stored on the next line.
        var num = UserInfoStore.getSearchNum()
        num +=1
        UserInfoStore.setSearchNum(UserInfoStore.getSearchNum() + 1)
        if(UserInfoStore.getSearchNum()>1) {
            Log.d("getSearchNum", "initView: 商标搜索_关键词："+keyword+"，第"+num+"次访问")
            mViewModel.userReport("商标搜索_关键词：" + keyword + "，第" + num + "次访问")
        }
        goSearchList(keyword, searchType)
    }

    fun goSearchList(keyword: String, type: String) {
        ActivityManager.start(
            SearchListActivity::class.java, mapOf(
                "keyword" to keyword,
                "type" to type
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun viewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }
}
