/*
 * Holds banner images and the result of a phone submission as LiveData, fetched through
 * InternationalRepository inside the base class's launch. Both requests set submitting to true
 * first and set it back to false in either block passed to launch, so one loading flag covers
 * both.
 */
package com.aldavik.activity.ui.registertm.detail

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.ADsData
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InternationalViewModel @Inject constructor(private val repository: InternationalRepository) : BaseViewModel() {
    val imgsList = MutableLiveData<List<ADsData>>()//轮播的图
    val submitting = MutableLiveData<Boolean>()//是否在提交数据
    val submitPhoneStatus = MutableLiveData<Boolean>()//提交电话的结果

    fun getImgs() {
        submitting.value = true
        launch({
            imgsList.value = repository.getImgs().data
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun submitPhone(phone: String, label: String) {
        submitting.value = true
        launch({
            repository.submitPhone(phone, label)
            submitPhoneStatus.value = true
            submitting.value = false
        }, {
            // The second block reports false, so observers can tell a submission that did not
            // finish from one that did.
            submitPhoneStatus.value = false
            submitting.value = false
        })
    }

}
