/*
 * Keeps a paged list of collected trademark entries and reports progress through LiveData. refresh
 * starts again at page 1 and replaces the list. loadMore adds the next page to the end of the
 * list. A page of 20 or more items marks the list as possibly having more pages.
 */
package com.aldavik.activity.ui.mine.collect

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.TrademarkFootprintInfo
import com.aldavik.activity.common.adapter.LoadMoreStatus
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CollectViewModel @Inject constructor(
    private val repository: CollectRepository
) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()

    /**
     * The next page to request. It is advanced only after a successful fetch, so a failed load
     * retries the same page.
     */
    private var page = 1

    val refreshStatus = MutableLiveData<Boolean>()

    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    val trademarkList = MutableLiveData<MutableList<TrademarkFootprintInfo>>()

    val deleteStatus = MutableLiveData<Int>()

    fun refresh() {
        page = 1
        refreshStatus.value = true
        launch({
            val list = repository.getCollectList(page = page)
            for (item in list) {
                // The label is built from the class ID, so ID 25 gives "类别:25类". The date is
                // blanked.
                item.sbBigClassName = "类别:${item.sbBigClassID}类"
                item.createDate = ""
            }
            trademarkList.value = list.toMutableList()
            loadMoreStatus.value = if (trademarkList.value!!.size >= 20) {
                LoadMoreStatus.COMPLETED
            } else {
                LoadMoreStatus.END
            }
            page++
            refreshStatus.value = false
        }, {
            refreshStatus.value = false
        })
    }

    fun loadMore() {
        loadMoreStatus.value = LoadMoreStatus.LOADING
        launch({
            val list = repository.getCollectList(page = page)
            for (item in list) {
                item.sbBigClassName = "类别:${item.sbBigClassID}类"
                item.createDate = ""
            }
            // Adds into the existing list instance, then assigns it again so observers are
            // notified.
            trademarkList.value = (trademarkList.value ?: mutableListOf()).apply {
                addAll(list)
            }
            // Fewer than 20 items means the last page was reached.
            loadMoreStatus.value =
                if (list.size >= 20) {
                    LoadMoreStatus.COMPLETED
                } else {
                    LoadMoreStatus.END
                }
            page++
        }, {
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

    fun delete(id: String, position: Int) {
        submitting.value = true
        launch({
            repository.delete(id)
            submitting.value = false
            // On success observers get the position to remove. On failure they get -1.
            deleteStatus.value = position
        }, {
            submitting.value = false
            deleteStatus.value = -1
        })
    }
}
