/*
 * Loads trademark and applicant search results page by page and publishes them through LiveData
 * for a list screen. Every request asks for 20 items. Both search kinds share one page counter and
 * one pair of status fields. A refresh of either kind therefore resets paging for both. A refresh
 * should run before load-more so that paging restarts at 1. Trademark pages arrive as an untyped
 * map. Its "data" entry is converted to JSON with Gson and read back as TrademarkListInfo, and
 * then each item's display fields are filled in.
 */
package com.aldavik.activity.ui.search.result

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.ApplicantInfo
import com.aldavik.activity.bean.TrademarkInfo
import com.aldavik.activity.bean.TrademarkListInfo
import com.aldavik.activity.common.adapter.LoadMoreStatus
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchListViewModel @Inject constructor(private var repository: SearchListRepository) :
    BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    /**
     * Holds the next page to request. Each refresh resets it to 1, and it is incremented only
     * after a load succeeds, so a failed load-more asks for the same page again.
     */
    private var page = 1
    val refreshStatus = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    val trademarkList = MutableLiveData<List<TrademarkInfo>>()
    val applicantList = MutableLiveData<List<ApplicantInfo>>()

    fun refresh(keyword:String="",search_type:String) {
        page = 1
        refreshStatus.value=true
        launch({
            val m =repository.getSearchTmList(keyword, search_type,"20", page.toString()) as Map<*, *>

            val dataInfo = Gson().fromJson(Gson().toJson(m["data"]), TrademarkListInfo::class.java)

            val list= dataInfo.data.toMutableList()
            list.forEach {
                it.sbBigClassName=it.sbBigClassID.toString()
                // A price is shown only when sale_price is nonzero and negotiation isn't 1. For
                // example, sale_price 500 with negotiation 0 shows "500", while sale_price 500
                // with negotiation 1 shows the fixed label.
                if(it.sale_price!=0&&it.negotiation!=1){
                    it.showPrice=it.sale_price.toString()
                }else{
                    it.showPrice="面议"
                }
            }
            trademarkList.value=list

            // A page shorter than 20 items marks the end. For example, 13 results give END, and
            // exactly 20 give COMPLETED.
            loadMoreStatus.value = if (trademarkList.value!!.size<20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
            refreshStatus.value=false
        }, {
            // In this block the list and page are left as they were, and only the refresh
            // indicator is cleared.
            refreshStatus.value=false
        })
    }

    fun loadMore(keyword:String="",search_type:String) {

        loadMoreStatus.value = LoadMoreStatus.LOADING
        launch({
            val m =repository.getSearchTmList(keyword, search_type,"20", page.toString()) as Map<*, *>

            val dataInfo = Gson().fromJson(Gson().toJson(m["data"]), TrademarkListInfo::class.java)
            val list = dataInfo.data.toMutableList()
            list.forEach {
                it.sbBigClassName=it.sbBigClassID.toString()
                if(it.sale_price!=0&&it.negotiation!=1){
                    it.showPrice=it.sale_price.toString()
                }else{
                    it.showPrice="面议"
                }
            }
            // The new page is appended to the current list and the list is reassigned so observers
            // are notified. If nothing has been loaded yet, a new list is started.
            val tempList=trademarkList.value as MutableList? ?: mutableListOf()
            tempList.addAll(list)
            trademarkList.value=tempList
            loadMoreStatus.value = if (list.size<20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
        }, {
            // The page is not incremented here, so the next load-more retries the same page.
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

    fun applicantRefresh(keyword: String="") {
        page = 1
        refreshStatus.value=true
        launch({
            applicantList.value = repository.getApplicant(keyword, "20", page.toString())
            loadMoreStatus.value = if (applicantList.value!!.size<20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
            refreshStatus.value=false
        }, {
            refreshStatus.value=false
        })
    }

    fun applicantLoadMore(keyword: String="") {
        loadMoreStatus.value = LoadMoreStatus.LOADING
        launch({
            val list = repository.getApplicant(keyword, "20", page.toString())
            // Appends in the same way as trademark load-more.
            val tempList=applicantList.value as MutableList? ?: mutableListOf()
            tempList.addAll(list)
            applicantList.value=tempList
            loadMoreStatus.value = if (list.size<20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
        }, {
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }
}
