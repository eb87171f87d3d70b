/*
 * Wraps two network calls for the BuyTm screen: a banner fetch through the old API service and a
 * behavior-log call through the newer one, each unwrapped with apiData.
 */
package com.aldavik.activity.ui.buytm

import com.aldavik.activity.common.network.UserApiTool
import com.aldavik.activity.common.network.UserOldApiTool

import javax.inject.Inject

/**
 * Holds no state; the empty constructor lets Hilt inject it.
 */
class BuyTmRepository @Inject constructor(){

    //获取banner
    suspend fun getBanner(lid: String="36",pagesum:String="100") = UserOldApiTool.instance.userService.homeADS(lid,pagesum).apiData()

    //埋点
    suspend fun userBehaviorLog(types: String,title: String,event_name: String) = UserApiTool.instance.userService.userBehaviorLog(types,title,event_name).apiData()

}
