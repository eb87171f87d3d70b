/*
 * Exchanges the one-key login token for a UserInfo through AuthLoginRepository, saves it in
 * UserInfoStore and posts the outcome on the login_result LiveBus channel, which AuthLoginActivity
 * observes.
 */
package com.aldavik.activity.ui.login.auth

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.sort.UserInfoStore
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 *    一键登录
 **/
@HiltViewModel
class AuthLoginViewModel @Inject constructor(private val repository: AuthLoginRepository) :
    BaseViewModel() {

    /**
     * True while the SDK auth page is opening; the activity shows a progress dialog for it.
     */
    val submitting = MutableLiveData<Boolean>()

    fun loginAuth(
        token: String,
        businesstypeId: String,
        label: String,
        url: String
    ) {

        // The user is saved before the post, so code reacting to login_result can already read the
        // new user from UserInfoStore.
        launch(block = {
            val info = repository.loginAuth(
                token,
                businesstypeId,
                label,
                url
            )

            UserInfoStore.setUserInfo(info)

            LiveBus.get<UserInfo>("login_result").post(info)
        }, {
            // Posts a default UserInfo; its empty userId makes the activity return to
            // LoginActivity.
            LiveBus.get<UserInfo>("login_result").post(UserInfo())
        })
    }

}
