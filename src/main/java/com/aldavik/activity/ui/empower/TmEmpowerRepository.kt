package com.aldavik.activity.ui.empower

import com.aldavik.activity.bean.TrademarkInfo
import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class TmEmpowerRepository @Inject constructor() {

    //授权商标列表
    suspend fun getEmpower(page: Int, pagesize: Int = 20, tag_id: Int): List<TrademarkInfo> =
        UserApiTool.instance.userService.getEmpower(page, pagesize, tag_id).apiData()

    /**
     * The enquiry goes through the same clue endpoint as the other phone forms: the person's name
     * (user) as name, the brand name as remark, and a fixed source tag.
     */
    suspend fun submitPhone(phone: String, label: String, name: String, user: String) =
        UserApiTool.instance.userService.submitPhone(
            phone,
            label,
            user,
            name,
            "红标-品牌授权"
        ).apiData()
}
