package com.aldavik.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.activity.bean.UserInfo
import com.aldavik.activity.common.network.UserApiTool
import com.aldavik.activity.sort.UserInfoStore
import com.aldavik.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What the job tests share: a fresh process, starts made off the main thread, a logged-in user. */
object TestSupport {

    /**
     * A new process has no screen on the app's stack (the stack is a static list), and the older screens' taps
     * (ButterKnife's debounce: a static flag, set back by a task posted to the main looper) are taken again.
     */
    @JvmStatic
    fun freshProcess() {
        ActivityManager.activities.clear()
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
    }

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

    /** Idles the main looper until the condition holds (data that arrives off the main thread); false after about 5 s. */
    @JvmStatic
    fun await(condition: () -> Boolean): Boolean {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Lays a list out on a large page and returns the row at position (to tap it), or null. */
    @JvmStatic
    fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)
    }

    /** Types a number into the shown leave-a-phone dialog (SubmitPhoneDialogFragment) and taps submit. */
    @JvmStatic
    fun submitPhone(activity: FragmentActivity, phone: String) {
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("PhoneFragment")!!.requireView()
        dialog.findViewById<EditText>(R.id.etPhone).setText(phone)
        dialog.findViewById<View>(R.id.tvSubmit).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The device id the older login sends: the older code reads it from Settings.System, where a device
     * hands on Settings.Secure's value and Robolectric keeps none.
     */
    @JvmStatic
    fun olderDevice() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, "test-device")
        android.provider.Settings.System.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, "test-device")
    }

    /**
     * Logs in through the older screens' SMS login (HalfForceLoginActivity), which stores the user in
     * the "aldavik" preferences the older screens read; the SMS code comes from the backend replacement.
     */
    @JvmStatic
    fun olderLogin(phone: String) {
        olderDevice()
        val login = Robolectric.buildActivity(HalfForceLoginActivity::class.java).setup().get()
        val before = BackendServer.lastSmsCode(phone)
        login.findViewById<EditText>(R.id.quick_phone).setText(phone)
        login.findViewById<View>(R.id.code_btn).performClick()
        check(await { BackendServer.lastSmsCode(phone) != before })
        login.findViewById<EditText>(R.id.verification_code).setText(BackendServer.lastSmsCode(phone))
        login.findViewById<CheckBox>(R.id.yinsicheck).isChecked = true
        login.findViewById<View>(R.id.login).performClick()
        check(await { login.isFinishing })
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
