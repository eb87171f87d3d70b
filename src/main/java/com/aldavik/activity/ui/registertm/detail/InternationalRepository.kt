/*
 * Provides the two suspend network calls the international view model uses, unwrapping each
 * response through apiData.
 */
package com.aldavik.activity.ui.registertm.detail

import com.aldavik.activity.bean.ADInfo
import com.aldavik.activity.common.network.UserApiTool
import com.aldavik.activity.common.network.UserOldApiTool
import javax.inject.Inject

class InternationalRepository @Inject constructor() {
    /**
     * Default arguments fix the ad list id and page size.
     */
    suspend fun getImgs(lid:String="167",pagesum:String="100"): ADInfo = UserOldApiTool.instance.userService.homeADS(lid,pagesum).apiData()
    /**
     * The url argument is a fixed source label.
     */
    suspend fun submitPhone(phone: String,infotype: String) = UserApiTool.instance.userService.submitPhone(phone,infotype,url = "红标-商标详情").apiData()
}
