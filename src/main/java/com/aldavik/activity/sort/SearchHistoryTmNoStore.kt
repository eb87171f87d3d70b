/*
 * Stores the TmNo search history as one JSON array in a separate preference file and key, so it
 * never mixes with the other history lists. getSearchHistory decodes that string into a new list
 * on each call. saveSearchHistory and deleteSearchHistory edit the list and write the full array
 * back, and deleteAll clears the file.
 */
package com.aldavik.activity.sort

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.aldavik.activity.UserApplife
import com.aldavik.activity.bean.ScreenItemInfo
import com.aldavik.activity.common.utils.clearSpValue
import com.aldavik.activity.common.utils.getSpValue
import com.aldavik.activity.common.utils.putSpValue

class SearchHistoryTmNoStore : SearchHistoryStort{
    private val SP_SEARCH_HISTORY_NO: String = "sp_search_history_register_query_no"
    private val KEY_SEARCH_HISTORY_NO: String = "searchHistory_no"
    private val mGson: Gson by lazy {
        Gson()
    }

    /**
     * 存储搜索历史记录
     */
    override fun saveSearchHistory(search: ScreenItemInfo) {
        val searchHistoryList = getSearchHistory()
        // Equality on ScreenItemInfo decides the match. A repeated search moves to the top instead
        // of appearing twice.
        if (searchHistoryList.contains(search)) {
            //每次获取都是一个全新的对象
            searchHistoryList.remove(search)
        }
        // With ten entries and no duplicate, the last one is dropped before the insert, so the
        // count stays at ten. Example: ten entries plus a new search gives nine old entries and
        // the new one.
        if (searchHistoryList.size == 10) {
            searchHistoryList.removeAt(searchHistoryList.size - 1)
        }
        searchHistoryList.add(0, search)
        val listStr = mGson.toJson(searchHistoryList)
        Log.d("listStr", "saveSearchHistory: $listStr")
        putSpValue(SP_SEARCH_HISTORY_NO, KEY_SEARCH_HISTORY_NO, listStr, UserApplife.context)
    }
    /**
     * 删除制定记录
     */
    override fun deleteSearchHistory(search: ScreenItemInfo):MutableList<ScreenItemInfo>{
        // The updated list is returned so the caller can show it without reading storage again.
        val searchHistoryList = getSearchHistory()
        searchHistoryList.remove(search)
        val listStr = mGson.toJson(searchHistoryList)
        putSpValue(SP_SEARCH_HISTORY_NO, KEY_SEARCH_HISTORY_NO, listStr, UserApplife.context)
        return searchHistoryList
    }

    override fun deleteAll(){
        clearSpValue(SP_SEARCH_HISTORY_NO, UserApplife.context)
    }
    /**
     * 获得搜索历史记录
     *
     */
    override fun getSearchHistory(): MutableList<ScreenItemInfo> {
        val searchHistoryListStr = getSpValue(SP_SEARCH_HISTORY_NO, KEY_SEARCH_HISTORY_NO, "", UserApplife.context)
        // An empty stored string stands for no history and gives an empty list.
        if (searchHistoryListStr.isEmpty()) return ArrayList()
        return mGson.fromJson(searchHistoryListStr, object : TypeToken<MutableList<ScreenItemInfo>>() {
        }.type)
    }
}
