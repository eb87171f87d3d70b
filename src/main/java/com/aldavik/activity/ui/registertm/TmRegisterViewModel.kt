/*
 * Sends a phone registration and behaviour-log events through the repository, each inside the base
 * class's launch. Observers read submitting for the busy state and submitPhoneStatus for the
 * outcome: true after the repository call returns, false when launch's second block runs.
 */
package com.aldavik.activity.ui.registertm

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TmRegisterViewModel @Inject constructor(
    private val repository: TmRegisterRepository
) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val submitPhoneStatus = MutableLiveData<Boolean>()
    fun submitPhone(phone: String, label: String, linkname: String, tmname: String) {
        // Set before launch so observers see the busy state before the request starts.
        submitting.value = true
        launch({
            repository.submitPhone(phone, label, linkname, tmname)
            submitPhoneStatus.value = true
            submitting.value = false
        }, {
            submitPhoneStatus.value = false
            submitting.value = false
        }
        )
    }
    fun userBehaviorLog(types: String, title:String, event_name:String) {
        launch({
            repository.userBehaviorLog(types = types, title = title,event_name = event_name)
        })
    }
}
