/*
 * Each method wraps one call for a trademark detail screen: it takes the shared userService from
 * the UserApiTool singleton, calls the same-named service method inside run, and unwraps the reply
 * with apiData(). The class has no fields, so its methods can be called in any order.
 */
package com.aldavik.activity.ui.trademark.detail

import com.aldavik.activity.bean.ApplicantTmDetailInfo
import com.aldavik.activity.bean.PriceConfInfo
import com.aldavik.activity.bean.TrademarkDetailsInfo
import com.aldavik.activity.common.network.UserApiTool
import com.aldavik.activity.common.network.UserService
import javax.inject.Inject

class TrademarkDetailRepository @Inject constructor() {
    //商标详情
    suspend fun getDetails(id: String): TrademarkDetailsInfo =
        UserApiTool.instance.userService.run {
            getTrademarkDetails(id)
        }.apiData()

    //申请人(申请公司详情)
    suspend fun getApplicantDetails(id: String): ApplicantTmDetailInfo =
        UserApiTool.instance.userService.run {
            // Inside run the innermost receiver is userService, so this name resolves to the
            // service's method rather than recursing into the repository's own
            // getApplicantDetails; the same holds for every same-named call here.
            getApplicantDetails(id)
        }.apiData()

    //商标收藏
    suspend fun addCollection(id: String) =
        UserApiTool.instance.userService.run {
            addCollection(id)
        }.apiData()

    //商标取消收藏
    suspend fun cancelCollection(id: String) =
        UserApiTool.instance.userService.run {
            cancelCollection(id)
        }.apiData()

    //商标是否已收藏
    suspend fun isCollection(id: String): Int =
        UserApiTool.instance.userService.run {
            isCollection(id)
        }.apiData()

    //提交电话
    suspend fun submitPhone(phone: String, seat: String) =
        UserApiTool.instance.userService.run {
            // The url argument is fixed, so every phone number submitted through this repository
            // carries the same source label.
            submitPhone(phone, seat, url = "红标-商标详情")
        }.apiData()

    //获取价格配置
    suspend fun getPriceConf(): PriceConfInfo =
        UserApiTool.instance.userService.run {
            getPriceConf()
        }.apiData()


    //用户行为日志
    suspend fun userBehaviorLog(types: String, title: String, event_name: String) =
        UserApiTool.instance.userService.run {
            userBehaviorLog(types, title, event_name)
        }.apiData()

    //侵权投诉
    suspend fun userReport(save_path: String) =
        UserApiTool.instance.userService.run {
            userReport(save_path)
        }.apiData()
}
