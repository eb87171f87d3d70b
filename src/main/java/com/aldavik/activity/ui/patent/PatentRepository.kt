package com.aldavik.activity.ui.patent

import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class PatentRepository @Inject constructor(

) {
    /**
     * The two empty strings and the fixed last string are the same for every submission from this
     * screen.
     */
    suspend fun submitPhone(phone: String, s: String): Any? {
        return UserApiTool.instance.userService.submitPhone(
            phone,
            s,
            "",
            "",
            "红标-专利版权"
        ).apiData()
    }
}
