/*
 * Contract for the search history stores, which lets callers swap one stored history list for
 * another.
 */
package com.aldavik.activity.sort

import com.aldavik.activity.bean.ScreenItemInfo

interface SearchHistoryStort {
    fun saveSearchHistory(search: ScreenItemInfo)//保存搜索记录 search:具体的搜索内容实体类
    fun deleteSearchHistory(search: ScreenItemInfo):MutableList<ScreenItemInfo>
    fun deleteAll()//删除全部
    fun getSearchHistory(): MutableList<ScreenItemInfo>//获取搜索记录
}
