/*
 * Backs a settings screen: each public method sets submitting to true, runs a repository call
 * through the base class's launch, publishes the result into a LiveData field, and clears
 * submitting in both the success and error branches. Results are reshaped before publishing: sex
 * codes become labels, and address rows get one display name.
 */
package com.aldavik.activity.ui.mine.setting

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.AddressInfo
import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.common.utils.toRequestBody
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SettingViewModel @Inject constructor(
 private val repository: SettingRepository
) :
    BaseViewModel() {

    /**
     * 获取加载状态
     */
    val submitting = MutableLiveData<Boolean>()

    /**
     * True after a successful avatar upload, false after a failed one.
     */
    val uploadStatus = MutableLiveData<Boolean>()

    val userInfo = MutableLiveData<UserInfo>()

    val modifydStatus = MutableLiveData<Boolean>()

    val addressInfo = MutableLiveData<List<AddressInfo>>()

    val uploadResult = MutableLiveData<String>()

    fun getUserInfo_2() {
        submitting.value = true
        launch(
            block = {
                val data = repository.getUserInfo()?.apply {
                    // "1" gives 男, "2" gives 女, any other value gives 未知. If the repository
                    // returns null, apply is skipped and userInfo receives null.
                    sex = when (sex) {
                        "1" -> "男"
                        "2" -> "女"
                        else -> "未知"
                    }
                }
               userInfo.value = data
                submitting.value = false
            },
            error = {
                submitting.value = false
            }
        )
    }

    /**
     * On failure only submitting is cleared; this method never sets modifydStatus to false.
     */
    fun modifyUserInfo(map: LinkedHashMap<String, RequestBody>) {
        submitting.value = true
        launch(
            block = {
                repository.modifyUserInfo(map)
                modifydStatus.value = true
                submitting.value = false
            },
            error = {
                submitting.value = false
            })
    }

    fun getAddress(type: String, province_id: String, city_id: String) {
        submitting.value = true
        launch(
            block = {
                val data = repository.getAddress(type, province_id, city_id).apply {
                    this.forEach {
                        // Later non-empty names overwrite earlier ones, so the most specific level
                        // wins: province "A", city "B" and an empty district give addrName "B". If
                        // all three are empty, addrName is left unchanged.
                        if (it.province_name.isNotEmpty()) it.addrName = it.province_name
                        if (it.city_name.isNotEmpty()) it.addrName = it.city_name
                        if (it.district_name.isNotEmpty()) it.addrName = it.district_name
                    }
                }
                addressInfo.value = data
                submitting.value = false
            },
            error = {
                submitting.value = false
            })
    }

    /**
     * 上传用户头像
     */
 fun upUserPhoto(file : File) {
     submitting.value = true
     val photoRequestBody =
         RequestBody.create(
             MediaType.parse("image/*"),file)
     val photo = MultipartBody.Part.createFormData(
         "file",
         file.name,
         photoRequestBody )
        // The URL is published before uploadStatus becomes true, so an observer of uploadStatus
        // can already read uploadResult.
        launch(

            block = {
                val map: LinkedHashMap<String, RequestBody> = LinkedHashMap()
                map["source_id"] = "111".toRequestBody()
                map["source_type"] = "1".toRequestBody()
                val upinfo =
                    repository.upUserPhoto(photo, map )
                uploadResult.value  = upinfo.url
                submitting.value = false
                uploadStatus.value = true
            },
            error = {
                uploadStatus.value = false
                submitting.value = false
            }
        )


    }
}
