/*
 * Holds the register query search history as a JSON array in its own preference file. Each call
 * decodes the stored string in getSearchHistory and works on that fresh list. Writes always store
 * the whole array, newest first and capped at ten, and deleteAll clears the file.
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

class SearchRegisterQueryStore : SearchHistoryStort{
    private val SP_SEARCH_HISTORY: String = "sp_search_history_register_query"
    private val KEY_SEARCH_HISTORY: String = "searchHistory"
    private val mGson: Gson by lazy {
        Gson()
    }

    /**
     * 存储搜索历史记录
     */
    override fun saveSearchHistory(search: ScreenItemInfo) {
        val searchHistoryList = getSearchHistory()
        // The match uses ScreenItemInfo equality. Removing the equal entry first means re-saving a
        // search moves it to the front.
        if (searchHistoryList.contains(search)) {
            //每次获取都是一个全新的对象
            searchHistoryList.remove(search)
        }
        // The trim only happens when exactly ten entries remain after dedup. Nine entries plus one
        // new search become ten with nothing dropped.
        if (searchHistoryList.size == 10) {
            searchHistoryList.removeAt(searchHistoryList.size - 1)
        }
        searchHistoryList.add(0, search)
        val listStr = mGson.toJson(searchHistoryList)
        Log.d("listStr", "saveSearchHistory: $listStr")
        putSpValue(SP_SEARCH_HISTORY, KEY_SEARCH_HISTORY, listStr, UserApplife.context)
    }
    /**
     * 删除制定记录
     */
    override fun deleteSearchHistory(search: ScreenItemInfo):MutableList<ScreenItemInfo>{
        // Removing an item that is not in the list leaves it unchanged, but the array is still
        // rewritten and returned.
        val searchHistoryList = getSearchHistory()
        searchHistoryList.remove(search)
        val listStr = mGson.toJson(searchHistoryList)
        putSpValue(SP_SEARCH_HISTORY, KEY_SEARCH_HISTORY, listStr, UserApplife.context)
        return searchHistoryList
    }

    override fun deleteAll(){
        clearSpValue(SP_SEARCH_HISTORY, UserApplife.context)
    }
    /**
     * 获得搜索历史记录
     *
     */
    override fun getSearchHistory(): MutableList<ScreenItemInfo> {
        val searchHistoryListStr = getSpValue(SP_SEARCH_HISTORY, KEY_SEARCH_HISTORY, "", UserApplife.context)
        // No stored value gives an empty list instead of calling Gson on an empty string.
        if (searchHistoryListStr.isEmpty()) return ArrayList()
        return mGson.fromJson(searchHistoryListStr, object : TypeToken<MutableList<ScreenItemInfo>>() {
        }.type)
    }
}
