/*
 * Runs a paged trademark list. refresh resets the page counter and replaces trademarkList, and
 * loadMore appends the next page to it, both asking the repository for 20 items. Each item gets
 * showPrice filled before it is published, and loadMoreStatus becomes END when a page returns
 * fewer than 20 items. getTMCls builds the class filter from a string array.
 */
package com.aldavik.activity.ui.trademark

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseAppLife
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.ScreenItemInfo
import com.aldavik.activity.bean.TrademarkInfo
import com.aldavik.activity.bean.TrademarkListInfo
import com.aldavik.activity.common.adapter.LoadMoreStatus
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TrademarkListViewModel @Inject constructor(private val repository: TrademarkListRepository): BaseViewModel() {

    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the next page to request. It starts at 1, refresh resets it, and it advances only
     * after a page has been published.
     */
    private var page = 1
    //刷新状态
    val refreshStatus: MutableLiveData<Boolean> = MutableLiveData()
    //加载更多状态
    val loadMoreStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()
    //商标列表
    val trademarkList: MutableLiveData<MutableList<TrademarkInfo>> = MutableLiveData()
    //商标类型
    val tmClsList: MutableLiveData<MutableList<ScreenItemInfo>> = MutableLiveData()
    //商标总数量
    val countTm: MutableLiveData<String> = MutableLiveData()



    //刷新商标列表
    fun refresh(keyword: String = "", search_type: String = "",intCls: String) {
        page = 1
        refreshStatus.value = true
        launch({
            val maps  = repository.getTmList(keyword,search_type,"20",intCls,page.toString())
            // Serializes the map's data entry back to JSON and parses it again, which turns the
            // untyped value into a TrademarkListInfo.
            val indexData  = Gson().fromJson<TrademarkListInfo>(Gson().toJson(maps["data"]),TrademarkListInfo::class.java)

            val total  = maps["total"].toString().toInt()
            countTm.value =  total.toString()

            var handleIndexData = indexData.data.toMutableList()
            for (all in handleIndexData){
                // A sale price of 0, or a negotiation value of 1, shows the fixed 面议 label;
                // otherwise the price number is shown, so 3000 becomes "3000".
                all.showPrice = if (all.sale_price == 0 || all.negotiation == 1){
                    "面议"
                }else{
                    all.sale_price.toString()
                }
            }
            trademarkList.value = handleIndexData

            //加载更多状态
            loadMoreStatus.value = if (trademarkList.value!!.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            // After the first page loads, page becomes 2, so the next loadMore asks for the second
            // page.
            page++
            refreshStatus.value = false
        }, {
            refreshStatus.value = false
        })
    }

    //加载更多商标数据
    fun loadMore(keyword: String = "",search_type: String = "",intCls: String) {
        loadMoreStatus.value = LoadMoreStatus.LOADING
        launch({
            val maps  = repository.getTmList(keyword,search_type,"20",intCls,page.toString())
            val indexData  = Gson().fromJson<TrademarkListInfo>(Gson().toJson(maps["data"]),TrademarkListInfo::class.java)

            maps["total"].toString().toInt()

            var handleIndexData = indexData.data.toMutableList()
            for (all in handleIndexData){
                all.showPrice = if (all.sale_price == 0 || all.negotiation == 1){
                    "面议"
                }else{
                    all.sale_price.toString()
                }
            }
            // Appends to the list object already held, or starts a new list if nothing has been
            // loaded yet.
            val list = trademarkList.value as? MutableList<TrademarkInfo> ?: mutableListOf()
            list.addAll(handleIndexData)
            trademarkList.value = list
            // This checks only the new page's size, so a page of 7 items marks the end even when
            // the whole list is longer.
            loadMoreStatus.value = if (handleIndexData.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
        }, {
            // On failure page is not advanced, so the next loadMore asks for the same page again.
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

    //获取商标类型
    fun getTMCls(){
        launch({
                val titles = mutableListOf<ScreenItemInfo>()
                val tmClsTitle = BaseAppLife.context.resources.getStringArray(R.array.tm_class)
                for ((index, cls) in tmClsTitle.withIndex()) {
                    // Creates index 0 of tm_class as selected; the other entries use the
                    // constructor's default.
                    if (index == 0) {
                        titles.add(ScreenItemInfo(index,cls, true))
                    } else {
                        titles.add(ScreenItemInfo(index,cls))
                    }
                }
                tmClsList.value = titles
        })
    }

    //用户行为记录
    fun userBehaviorLog(types: String, title: String, event_name: String){
        launch({
            repository.userBehaviorLog(types, title, event_name)
        })
    }

}
