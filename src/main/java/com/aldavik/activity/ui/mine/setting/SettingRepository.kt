/*
 * Wraps the user-service calls that load the profile, update fields, upload a photo with extra
 * form fields and look up address lists. Each suspend method awaits one userService call and
 * returns apiData() from it, so callers must run inside a coroutine.
 */
package com.aldavik.activity.ui.mine.setting

import com.aldavik.activity.bean.AddressInfo
import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.bean.UserPhotoInfo
import com.aldavik.activity.common.network.UserApiTool

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

class SettingRepository @Inject constructor(){

    suspend fun getUserInfo(): UserInfo? {
        return UserApiTool.instance.userService.getUserInfo().apiData()
    }

    suspend fun modifyUserInfo(map: LinkedHashMap<String, RequestBody>): Any? {
        return UserApiTool.instance.userService.modifyUserInfo(map).apiData()
    }

    /**
     * The photo goes as a multipart part beside the map's plain form fields.
     */
    suspend fun upUserPhoto(file: MultipartBody.Part,map: LinkedHashMap<String, RequestBody>): UserPhotoInfo {
        return UserApiTool.instance.userService.upUserPhoto(file,map).apiData()
    }

    /**
     * province_id and city_id are passed through unchanged.
     */
    suspend fun getAddress(type:String,province_id:String,city_id:String): List<AddressInfo> {
        return UserApiTool.instance.userService.getAddress(type,province_id,city_id).apiData()
    }
}
