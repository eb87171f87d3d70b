/*
 * Sends one feedback submission through the shared user service, tagging the platform as
 * "android", and returns whatever apiData yields for the response.
 */
package com.aldavik.activity.ui.mine.feedback

import com.aldavik.activity.common.network.NewApiResult
import com.aldavik.activity.common.network.UserApiTool
import javax.inject.Inject

class FeedbackRepository @Inject constructor() {
    suspend fun submitFeedback(rating: Int, remarks: String, deviceModel: String, version: String) = UserApiTool.instance.userService.submitFeedback(rating, remarks, deviceModel, version, "android").apiData()
}
