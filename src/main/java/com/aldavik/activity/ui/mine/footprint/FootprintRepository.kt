/*
 * Loads one page of footprints and deletes one footprint by id through the user service,
 * unwrapping each response with apiData. Both are suspend calls and need a coroutine.
 */
package com.aldavik.activity.ui.mine.footprint

import com.aldavik.activity.bean.TrademarkFootprintInfo
import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class FootprintRepository @Inject constructor() {
    suspend fun getFootprintList(page: Int): List<TrademarkFootprintInfo> {
        return UserApiTool.instance.userService.getFootprintList("", page).apiData()
    }

    suspend fun delete(id: String): Any {
        return UserApiTool.instance.userService.deleteFootprint(id).apiData()
    }
}
