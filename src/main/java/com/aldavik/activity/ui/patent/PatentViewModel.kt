/*
 * Holds the phone-submission state for the patent screen: submitPhone raises submitting, asks
 * PatentRepository to send the number and label, then reports the outcome through
 * submitPhoneStatus.
 */
package com.aldavik.activity.ui.patent

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PatentViewModel @Inject constructor(
    private val repository: PatentRepository
) : BaseViewModel() {

    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val submitPhoneStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * submitting goes true before launch and both blocks reset it, so the activity's dialog closes
     * whether the request succeeds or fails.
     */
    fun submitPhone(phone: String, label: String) {
        submitting.value = true
        launch({
            repository.submitPhone(phone, label)
            submitPhoneStatus.value = true
            submitting.value = false
        }, {
            submitPhoneStatus.value = false
            submitting.value = false
        })
    }
}
