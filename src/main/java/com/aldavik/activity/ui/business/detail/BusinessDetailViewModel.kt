/*
 * Loads one business's details and submits a phone number with a label through the repository, and
 * publishes the results as LiveData. Each of these two calls sets submitting to true first. It
 * then clears it in both blocks passed to launch, so a progress indicator bound to it is reset
 * whichever block runs.
 */
package com.aldavik.activity.ui.business.detail

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.BusinessInfo
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BusinessDetailViewModel @Inject constructor(
    private val repository: BusinessDetailRepository
) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val businessInfo = MutableLiveData<BusinessInfo>()
    val submitPhoneStatus = MutableLiveData<Boolean>()


    fun getDetails(id: String) {
        submitting.value = true
        launch({
            businessInfo.value = repository.getDetail(id)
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
            // False lets observers tell a submit that reached this block apart from one that
            // succeeded.
            submitPhoneStatus.value = false
            submitting.value = false
        })
    }

    fun userBehaviorLog(types: String, title: String,event_name:String) {
        // Only one block is passed and submitting is not touched, so logging never shows progress.
        launch(
            {
                repository.userBehaviorLog(types,title,event_name)
            }
        )
    }
}
