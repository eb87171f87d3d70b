/*
 * Runs the one-key login flow. initView reads an optional label and, when the identity stored in
 * app_settings is the holder one, a business type id, then styles the SDK auth page and opens it.
 * The open callback hides the progress dialog and, for any code but 1000, falls back to
 * LoginActivity. The auth callback hands the token to AuthLoginViewModel, whose result comes back
 * on the login_result LiveBus channel. observe then routes to a home screen chosen by the stored
 * identity, or back to LoginActivity when the user has no id, and closes this screen.
 */
package com.aldavik.activity.ui.login.auth

import android.os.Bundle
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.common.MRouter
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.utils.formatChannel
import com.aldavik.activity.common.utils.getSpValue
import com.aldavik.activity.common.utils.bar.SystemBarUtils
import com.aldavik.activity.common.utils.log.LogUtils
import com.aldavik.activity.databinding.ActivityLoginAuthBinding
import com.aldavik.activity.ui.login.LoginActivity
import com.aldavik.activity.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 *    一键登录
 **/
@AndroidEntryPoint
class AuthLoginActivity : Hilt_AuthLoginActivity() {

    private val TAG = "AuthLoginActivity"
    /**
     * Sent with the login request, and left empty unless the stored identity is
     * user_identity_holder.
     */
    var businesstypeId = ""
    var label: String? = ""


    override fun getLayoutId(): Int = R.layout.activity_login_auth

    override fun viewModelClass(): Class<AuthLoginViewModel> = AuthLoginViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Replaces label only when the extra exists, so a missing extra keeps the empty default
        // rather than null.
        if (intent.getStringExtra("label") != null) {
            label = intent.getStringExtra("label")
        }

        SystemBarUtils.setStatusBarDarkMode(this, true)
        SystemBarUtils.translucentStatusBar(this)

        when (getSpValue(
            "app_settings", "user_identity", "", this
        )) {
            "user_identity_holder" -> {
                businesstypeId = "34"
            }
            "user_identity_sales" -> {
            }
            else -> {
            }
        }

        sdkInit()
    }

    override fun observe() {
        super.observe()

        // submitting is set true before the auth page opens and false in the open callback; the
        // dialog follows it.
        mViewModel.submitting.observe(this) {
            if (it) showDialog() else dismissDialog()
        }

        // The view model posts a blank UserInfo on failure, so an empty userId is taken as a
        // failed login.
        LiveBus.get<UserInfo>("login_result").observe(this) {
            if (it.userId.isEmpty()) {
                ActivityManager.start(LoginActivity::class.java)
            } else {

                // Tells observers of user_user_login that a login succeeded, before the next
                // screen starts.
                LiveBus.get<Boolean>("user_user_login").post(true)

                // The identity is read again here so the target screen matches what is stored at
                // the time the result arrives.
                when (getSpValue(
                    "app_settings", "user_identity", "", this
                )) {
                    "user_identity_holder" -> {
                        MRouter.build("/holder/main").navigation(this)
                    }
                    "user_identity_sales" -> {
                        MRouter.build("/sales/main").navigation(this)
                    }
                    else -> {
                        ActivityManager.start(MainActivity::class.java)
                    }
                }
            }
            // Runs for both success and failure, so this screen always closes once a login result
            // is posted.
            finish()
        }
    }

    /**
     * 初始化SDK
     */
    private fun sdkInit() {
        mViewModel.submitting.value = true
        // The style is set before openLoginAuth, so the page that opens already uses
        // FullPortConfig's layout.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            FullPortConfig(this).configAuthPage(), null
        )
        openLoginActivity()
    }

    /**
     * 拉起授权页面
     */
    private fun openLoginActivity() {
        // The first lambda gets the result of opening the auth page; the second gets the result of
        // the user's action on it.
        OneKeyLoginManager.getInstance().openLoginAuth(
            false,
            { code, result ->
                try {
                    mViewModel.submitting.value = false
                    LogUtils.d(TAG, "code = $code, result = $result")
                    // Only 1000 is treated as a successful open; any other code sends the user to
                    // the normal login screen.
                    if (code != 1000) {
                        ActivityManager.start(LoginActivity::class.java)
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }) { code, result ->
            try {
                LogUtils.d(TAG, "code = $code, result = $result")
                when (code) {
                    1000 -> {
                        // optString returns an empty string when the JSON has no token field, so
                        // the request is still sent in that case.
                        mViewModel.loginAuth(
                            JSONObject(result).optString("token"),
                            businesstypeId,
                            label!!,
                            "红标一键登录-${formatChannel(this)}"
                        )
                    }
                    // For 1011 the screen just closes and no other screen is started.
                    1011 -> {
                        finish()
                    }
                    else -> {
                        // label.toString() passes the text "null" when label is null.
                        ActivityManager.start(
                            LoginActivity::class.java,
                            mapOf("label" to label.toString())
                        )
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the SDK auth page and drops its listeners, so no callback runs after this
        // activity is gone.
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginManager.getInstance().removeAllListener()
    }
}
