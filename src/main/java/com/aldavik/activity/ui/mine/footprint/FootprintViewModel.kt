/*
 * Loads footprint entries page by page from the repository into LiveData for a list screen, and
 * deletes single entries. refresh resets the page to 1 and replaces the list, while loadMore
 * appends the next page. Both add a category label and a date to each item before publishing. The
 * page counter only advances after a fetch succeeds, so a failed load asks for the same page again
 * next time.
 */
package com.aldavik.activity.ui.mine.footprint

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.TrademarkFootprintInfo
import com.aldavik.activity.common.adapter.LoadMoreStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FootprintViewModel @Inject constructor(
    private val repository: FootprintRepository
) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()

    /**
     * Next page to fetch. It starts at 1 and is advanced only in the success blocks of refresh and
     * loadMore.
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
            val list = repository.getFootprintList(page)
            for (item in list) {
                // Builds the category label from the class ID and the visit date from create_time
                // (seconds).
                item.sbBigClassName = "类别:${item.sbBigClassID}类"
                item.createDate = formatDate(item.create_time)
            }
            trademarkList.value = list.toMutableList()
            // A page of 20 or more items means more may follow. For example, page 1 with 20 items
            // gives COMPLETED and sets page to 2, while a later page with 7 items gives END.
            loadMoreStatus.value = if (list.size >= 20) {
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
            val list = repository.getFootprintList(page)
            for (item in list) {
                item.sbBigClassName = "类别:${item.sbBigClassID}类"
                item.createDate = formatDate(item.create_time)
            }
            // Appends to the current list, or to a new one if none was set yet, and reassigns it
            // so observers are notified of the change.
            trademarkList.value = (trademarkList.value ?: mutableListOf()).apply {
                addAll(list)
            }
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

    /**
     * Deletes by the entry's own id; the position is posted back so the row can be removed.
     */
    fun delete(id: String, position: Int) {
        submitting.value = true
        launch({
            repository.delete(id)
            submitting.value = false
            deleteStatus.value = position
        }, {
            submitting.value = false
            // -1 signals a failed delete.
            deleteStatus.value = -1
        })
    }

    /**
     * create_time is in seconds, so it is multiplied by 1000 to get the milliseconds Date needs,
     * then printed in the device's default locale and time zone.
     */
    private fun formatDate(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time * 1000))
}
