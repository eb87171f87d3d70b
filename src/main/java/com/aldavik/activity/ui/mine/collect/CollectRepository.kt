/*
 * Fetches collected items page by page and cancels a collection by id through the shared user
 * service, unwrapping each response with apiData().
 */
package com.aldavik.activity.ui.mine.collect

import com.aldavik.activity.bean.TrademarkFootprintInfo
import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class CollectRepository @Inject constructor() {

    suspend fun getCollectList(keyword: String = "", page: Int): List<TrademarkFootprintInfo> {
        return UserApiTool.instance.userService.getCollectionList(
            keyword, page
        ).apiData()
    }

    suspend fun delete(id: String) = UserApiTool.instance.userService.cancelCollection(id).apiData()
}
