/*
 * Fetches home ads from the old user API with default lid 91 and pagesum 100, unwrapping the
 * response through apiData.
 */
package com.aldavik.activity.ui.main

import com.aldavik.activity.bean.ADInfo
import com.aldavik.activity.common.network.UserOldApiTool
import javax.inject.Inject

class SplashRepository @Inject constructor() {
    suspend fun getSplash(lid: String = "91", pagesum: String = "100"): ADInfo = UserOldApiTool.instance.userService.homeADS(lid, pagesum).apiData()

}
