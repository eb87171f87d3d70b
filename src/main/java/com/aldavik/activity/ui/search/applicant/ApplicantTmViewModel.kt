/*
 * Pages through the repository's applicant trademark search and exposes the results as LiveData.
 * refresh resets to page 1 and replaces the list; loadMore fetches the current page and appends
 * it. Both share the page counter, which advances only after a successful fetch. loadMoreStatus
 * tells the list whether more pages may follow, so refresh should run before loadMore.
 */
package com.aldavik.activity.ui.search.applicant

import androidx.lifecycle.MutableLiveData

import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.ApplicantTmInfo
import com.aldavik.activity.common.adapter.LoadMoreStatus
import com.aldavik.activity.ui.search.result.SearchListRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ApplicantTmViewModel @Inject constructor(private var repository: SearchListRepository) :
    BaseViewModel() {
    /**
     * Holds the page number for the next request. Example: once refresh loads page 1 it holds 2,
     * the page loadMore asks for next. Because it is not advanced on error, a failed loadMore
     * retries the same page.
     */
    private var page = 1
    val refreshStatus = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    val applicantTmList = MutableLiveData<List<ApplicantTmInfo>>()

    fun refresh(cnname: String, abc_keys: String) {
        page = 1
        refreshStatus.value = true
        launch(block = {
            applicantTmList.value = repository.getApplicantTm(cnname, abc_keys, page.toString())
            // A page with fewer than 20 items is the last one
            loadMoreStatus.value =
                if (applicantTmList.value!!.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
            refreshStatus.value = false
        }, error = {
            refreshStatus.value = false
        })
    }

    fun loadMore(cnname: String, abc_keys: String) {
        loadMoreStatus.value = LoadMoreStatus.LOADING
        launch(block = {
            val list = repository.getApplicantTm(cnname, abc_keys, page.toString())
            val value = (applicantTmList.value ?: arrayListOf()) as MutableList<ApplicantTmInfo>
            value.addAll(list)
            applicantTmList.value = value
            loadMoreStatus.value =
                if (list.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
        }, error = {
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }
}
