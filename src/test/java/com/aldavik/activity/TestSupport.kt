package com.aldavik.activity

import android.content.Intent
import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.common.network.UserApiTool
import com.aldavik.activity.sort.UserInfoStore
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What the job tests share: a fresh process, starts made off the main thread, a logged-in user. */
object TestSupport {

    /** A new process has no screen on the app's stack (the stack is a static list). */
    @JvmStatic
    fun freshProcess() = ActivityManager.activities.clear()

    /** Idles the main looper until some screen starts another one (for starts made from a worker thread). */
    @JvmStatic
    fun awaitStarted(): Intent? {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** Logs in through the backend replacement's one-tap login, and stores the user the way the login screens do. */
    @JvmStatic
    @JvmOverloads
    fun login(phone: String = "13800138000"): UserInfo {
        val user = runBlocking {
            UserApiTool.instance.userService.loginAuth(phone, "test-device", "1", url = "test").apiData()
        }
        UserInfoStore.setUserInfo(user)
        return user
    }
}
