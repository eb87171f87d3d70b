/*
 * Wraps the user network service for the search screens: trademark lists and applicant lists by
 * keyword and page, and one applicant's trademarks. Every call is a suspend function, so it must
 * run in a coroutine, and the page size is "20" unless a caller overrides it, which getApplicantTm
 * does not allow.
 */
package com.aldavik.activity.ui.search.result

import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class SearchListRepository @Inject constructor() {

    suspend fun getSearchTmList(keyword: String = "",search_type: String,pagesize: String = "20",page: String,): Map<String,Any?> {
        val userApiTool = UserApiTool.instance
        return userApiTool.userService.getTmList(keyword=keyword,search_type=search_type,pagesize = pagesize,page = page,intCls = "").getData()
    }

    suspend fun getApplicant(keyword: String = "",pagesize: String = "20",page: String,) =
        UserApiTool.instance.userService.getApplicant(keyword=keyword,pagesize = pagesize,page = page).apiData()


    suspend fun getApplicantTm(cnname: String, abc_keys: String,page: String,) =
        UserApiTool.instance.userService.getApplicantTm(keyword=cnname,abc_keys = abc_keys,page = page,pageSize = "20").apiData()

}
