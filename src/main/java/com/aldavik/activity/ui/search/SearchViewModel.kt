/*
 * Keeps the search history of one category at a time: initSearch picks the store, and the get,
 * delete and put calls use it inside launch, publishing lists through searchHistoryList. The store
 * is lateinit, so initSearch must run before any of them.
 */
package com.aldavik.activity.ui.search

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.ScreenItemInfo
import com.aldavik.activity.common.Config
import com.aldavik.activity.sort.SearchHistoryApplicantStore
import com.aldavik.activity.sort.SearchHistoryStort
import com.aldavik.activity.sort.SearchHistoryTmNoStore
import com.aldavik.activity.sort.SearchRegisterQueryStore
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchViewModel @Inject constructor(private val repository: SearchRepository) :
    BaseViewModel() {

    private lateinit var searchHistoryStort: SearchHistoryStort

    fun initSearch(type: Int) {
        searchHistoryStort = SearchRegisterQueryStore()
        // A code outside the three categories throws RuntimeException.
        searchHistoryStort = when (type) {
            Config.SEARCH_REGISTER_QUERY -> SearchRegisterQueryStore()
            Config.SEARCH_TM_NO -> SearchHistoryTmNoStore()
            Config.SEARCH_APPLICANT -> SearchHistoryApplicantStore()
            else -> throw RuntimeException()
        }
    }

    val searchHistoryList = MutableLiveData<List<ScreenItemInfo>>()

    fun getSearchHistory() =
        launch {
            searchHistoryList.value = searchHistoryStort.getSearchHistory()
        }

    fun deleteSearchHistory(search: ScreenItemInfo) =
        launch() {
            searchHistoryList.value = searchHistoryStort.deleteSearchHistory(search)
        }

    fun deleteAll() {
        // The list empties at once, before the store's own deletion runs in the coroutine.
        searchHistoryList.value = arrayListOf()
        launch() {
            searchHistoryStort.deleteAll()
       }
    }
    fun putSearchHistory(search: ScreenItemInfo) =
        launch() {
            // Saving does not update searchHistoryList; the new entry shows after a later
            // getSearchHistory.
            searchHistoryStort.saveSearchHistory(search)
        }

    ///统计列表接口
    fun userReport(label: String) {
        launch {

            repository.userReport(label)
        }
    }
}
