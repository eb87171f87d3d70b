/*
 * Wraps remote calls as suspend functions, each forwarding its arguments to a service reached
 * through a singleton instance and returning apiData() of the response. The three ad-list
 * functions share one endpoint and differ only in their default lid, while the two mi log
 * functions hit separate endpoints with the same arguments.
 */
package com.aldavik.activity.ui.home

import com.aldavik.activity.bean.ConvType
import com.aldavik.activity.common.network.MiApiTool
import com.aldavik.activity.common.network.UserApiTool
import com.aldavik.activity.common.network.UserOldApiTool

import javax.inject.Inject

class HomeRepository @Inject constructor() {

    suspend fun homeADS(lid: String = "169", pagesum: String = "100") =
        UserOldApiTool.instance.userService.homeADS(lid, pagesum).apiData()

    /**
     * Same endpoint as homeADS, so only the default lid picks a different list; a caller passing
     * lid explicitly gets identical behavior from either function.
     */
    suspend fun homeBanner(lid: String = "174", pagesum: String = "100") =
        UserOldApiTool.instance.userService.homeADS(lid, pagesum).apiData()

    suspend fun getLogo(lid: String = "176", pagesum: String = "100") =
        UserOldApiTool.instance.userService.homeADS(lid, pagesum).apiData()


    /**
     * HomeViewModel does not call this; its mi log goes through getDevMiLog instead.
     */
    suspend fun getMiLog(
        appId: String = "",
        info: String = "",
        conv_type: Any = ConvType.APP_ACTIVE,
        customer_id: String,
    ) = MiApiTool.instance.miLogService.getRsMiLog(
        appId, info, conv_type, customer_id
    ).apiData()


    suspend fun getDevMiLog(
        appId: String = "",
        info: String = "",
        conv_type: Any = ConvType.APP_ACTIVE,
        customer_id: String
    ) = MiApiTool.instance.miLogService.getDevMiLog(
        appId, info, conv_type, customer_id
    ).apiData()

    suspend fun userBehaviorLog(types: String, title: String, event_name: String) =
        UserApiTool.instance.userService.userBehaviorLog(types, title, event_name).apiData()
}
