/*
 * Holds the brand-licensing screen's state: the trademark list, a submitting flag and the enquiry
 * result. Each is filled by coroutines started through BaseViewModel.launch around
 * TmEmpowerRepository calls.
 */
package com.aldavik.activity.ui.empower

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.TrademarkInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 品牌授权
 */
@HiltViewModel
class TmEmpowerViewModel @Inject constructor(
    private val repository: TmEmpowerRepository
) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val trademarkList = MutableLiveData<List<TrademarkInfo>>()
    val submitPhoneStatus = MutableLiveData<Boolean>()

    fun getEmpower(tag_id: Int) {
        launch {
            trademarkList.value = repository.getEmpower(page = 1, tag_id = tag_id)
        }
    }

    fun submitPhone(phone: String, name: String, user: String) {
        // Both the success block and the failure block clear submitting, so the dialog it drives
        // never stays up after a reply.
        submitting.value = true
        launch({
            repository.submitPhone(phone, "品牌授权", name, user)
            submitPhoneStatus.value = true
            submitting.value = false
        }, {
            submitPhoneStatus.value = false
            submitting.value = false
        })
    }
}
