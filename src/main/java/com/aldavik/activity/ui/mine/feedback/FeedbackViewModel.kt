/*
 * Submits feedback on a coroutine via launch, adding the phone model and app version. It reports
 * progress through submitting and the outcome through feedbackStatus, both of which
 * FeedbackActivity observes.
 */
package com.aldavik.activity.ui.mine.feedback

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.UserApplife
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.common.utils.getAppVersionName
import com.aldavik.activity.common.utils.getPhoneModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FeedbackViewModel @Inject constructor(private var repository: FeedbackRepository) : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()

    val feedbackStatus = MutableLiveData<Boolean>()

    fun submitFeedback(rating: Int, remarks: String) {
        // This is set before launching so the dialog appears before the request starts.
        submitting.value = true
        launch({
            repository.submitFeedback(rating, remarks, getPhoneModel(), getAppVersionName(UserApplife.context))
            // Clearing submitting before posting success dismisses the dialog before the activity
            // finishes.
            submitting.value = false
            feedbackStatus.value = true
        } , {
            // This is the error block passed to launch, which clears the dialog and posts false.
            feedbackStatus.value = false
            submitting.value = false
        })
    }
}
