/*
 * Sends a usage-report label to the user service and returns the unwrapped apiData result.
 */
package com.aldavik.activity.ui.search

import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class SearchRepository @Inject constructor() {

    // 统计数据
    suspend fun userReport(
        regiNO: String
    ) : Any{
       return UserApiTool.instance.userService.userReport(regiNO)
            .apiData() }
}
