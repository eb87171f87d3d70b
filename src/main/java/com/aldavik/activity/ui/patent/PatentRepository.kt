package com.aldavik.activity.ui.patent

import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class PatentRepository @Inject constructor(

) {
    /**
     * The two nulls and the fixed last string are the same for every submission from this screen.
     */
    suspend fun submitPhone(phone: String, s: String): Any? {
        return UserApiTool.getInstance().userService.submitPhone(
            phone,
            s,
            null,
            null,
            "红标-专利版权"
        ).apiData()
    }
}
