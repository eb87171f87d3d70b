/*
 * Sends form fields to the user service's modifyUserInfo call and returns the result of apiData()
 * on its response.
 */
package com.aldavik.activity.ui.mine.setting

import com.aldavik.activity.common.network.UserApiTool

import javax.inject.Inject

import okhttp3.RequestBody

class ModifyRepository @Inject constructor(){
    suspend fun modifyUserInfo(map: LinkedHashMap<String, RequestBody>): Any? {
        return UserApiTool.instance.userService
            .modifyUserInfo(map).apiData()
    }
}
