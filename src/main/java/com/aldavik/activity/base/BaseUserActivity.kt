/*
 * Base activity for screens that need a signed-in user. It keeps itself in
 * ActivityManager.activities from onCreate to onDestroy and listens on LiveBus for logout and exit
 * events. checkLogin gates an action behind login. On a "user_login_out" event it opens
 * LoginActivity, calls ActivityManager.exit(true), and clears the stored user info and identity.
 */
package com.aldavik.activity.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.utils.removeSpValue
import com.aldavik.activity.sort.UserInfoStore
import com.aldavik.activity.ui.login.LoginActivity
import com.aldavik.activity.ui.login.auth.AuthLoginActivity

abstract class BaseUserActivity<VM: BaseViewModel, VB : ViewDataBinding> :
    BaseVBActivity<VM, VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate runs; onDestroy removes it again.
        com.aldavik.activity.ActivityManager.activities.add(this)
        super.onCreate(savedInstanceState)
    }

    override fun observe() {
        super.observe()
        LiveBus.get<Boolean>("user_login_out")
            .observe(this, {
                loginOut()
            })
        LiveBus.get<Boolean>("user_exit")
            .observe(this, {
                com.aldavik.activity.ActivityManager.exit()
            })
    }

    /**
     * When logged in, runs then and returns true. Otherwise it opens AuthLoginActivity with label
     * under the key "label" and returns false without running then.
     */
    fun checkLogin(label: String, then: (() -> Unit)? = null): Boolean {
        if (UserInfoStore.isLogin()) {
            then?.invoke()
            return true
        }
        com.aldavik.activity.ActivityManager.start(
            AuthLoginActivity::class.java,
            mapOf(
                "label" to label
            )
        )
        return false
    }

    /**
     * The login screen is started before exit(true). The user_identity key in app_settings is
     * cleared after UserInfoStore.
     */
    fun loginOut() {
        com.aldavik.activity.ActivityManager.start(LoginActivity::class.java)
        com.aldavik.activity.ActivityManager.exit(true)
        UserInfoStore.clearUserInfo()
        removeSpValue("app_settings","user_identity",this)
    }

    override fun onDestroy() {
        com.aldavik.activity.ActivityManager.activities.remove(this)
        super.onDestroy()
    }

}
