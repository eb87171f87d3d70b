/*
 * Turns one key/value edit into a single-entry form request and reports the outcome through two
 * LiveData flags that ModifyActivity observes.
 */
package com.aldavik.activity.ui.mine.setting

import androidx.lifecycle.MutableLiveData

import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.common.utils.toRequestBody

import javax.inject.Inject

import okhttp3.RequestBody
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * @description 描述  个人信息修改
 */
@HiltViewModel
class ModifyViewModel @Inject constructor(private val repository: ModifyRepository) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val modifyStatus=MutableLiveData<Boolean>()
    fun modify(key:String,value:String) {
        launch({
            val map=LinkedHashMap<String, RequestBody>()
            map[key]=value.toRequestBody()
            repository.modifyUserInfo(map)
            // These run only after modifyUserInfo returns; the second block passed to launch sets
            // both flags false instead, which leaves the screen open.
            submitting.value=false
            modifyStatus.value=true
        },{
            modifyStatus.value=false
            submitting.value=false
        })
    }

}
