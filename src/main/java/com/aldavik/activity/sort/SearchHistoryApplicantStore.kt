/*
 * Keeps the applicant search history as a single JSON array string in its own preference file,
 * with the newest entry first and at most ten entries. Every method starts from getSearchHistory,
 * which decodes the stored string into a new mutable list. Save and delete then edit that list and
 * write the whole array back, so no list is kept in memory between calls.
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

class SearchHistoryApplicantStore : SearchHistoryStort{
    private val SP_SEARCH_HISTORY_APP: String = "sp_search_history_register_query_applicant"//申请人
    private val KEY_SEARCH_HISTORY_APP: String = "searchHistory_applicant"
    private val mGson: Gson by lazy {
        Gson()
    }

    /**
     * 存储搜索历史记录
     */
    override fun saveSearchHistory(search: ScreenItemInfo) {
        val searchHistoryList = getSearchHistory()
        // Matching relies on how ScreenItemInfo defines equality. An entry equal to the new search
        // is removed here and added again at the front, so it is never listed twice.
        if (searchHistoryList.contains(search)) {
            //每次获取都是一个全新的对象
            searchHistoryList.remove(search)
        }
        // This runs after any duplicate is removed. A full list of ten that already holds the
        // search drops to nine and skips the trim; a full list without it loses its last, oldest
        // entry.
        if (searchHistoryList.size == 10) {
            searchHistoryList.removeAt(searchHistoryList.size - 1)
        }
        // Inserting at index 0 keeps the newest search first.
        searchHistoryList.add(0, search)
        val listStr = mGson.toJson(searchHistoryList)
        Log.d("listStr", "saveSearchHistory: $listStr")
        putSpValue(SP_SEARCH_HISTORY_APP, KEY_SEARCH_HISTORY_APP, listStr, UserApplife.context)
    }
    /**
     * 删除制定记录
     */
    override fun deleteSearchHistory(search: ScreenItemInfo):MutableList<ScreenItemInfo>{
        val searchHistoryList = getSearchHistory()
        searchHistoryList.remove(search)
        val listStr = mGson.toJson(searchHistoryList)
        putSpValue(SP_SEARCH_HISTORY_APP, KEY_SEARCH_HISTORY_APP, listStr, UserApplife.context)
        return searchHistoryList
    }

    override fun deleteAll(){
        clearSpValue(SP_SEARCH_HISTORY_APP, UserApplife.context)
    }
    /**
     * 获得搜索历史记录
     *
     */
    override fun getSearchHistory(): MutableList<ScreenItemInfo> {
        val searchHistoryListStr = getSpValue(SP_SEARCH_HISTORY_APP, KEY_SEARCH_HISTORY_APP, "", UserApplife.context)
        // When nothing is stored yet, a new empty list is returned, so callers can add to it
        // without a null check.
        if (searchHistoryListStr.isEmpty()) return ArrayList()
        return mGson.fromJson(searchHistoryListStr, object : TypeToken<MutableList<ScreenItemInfo>>() {
        }.type)
    }
}
