/*
 * Runs the launch screen. Unless the agreement flag is stored in shared preferences, a
 * non-cancelable dialog with tappable agreement and privacy texts must be accepted first, and
 * declining ends the process. start registers the WeChat API and requests splash ads. On a
 * background thread it then initialises the one-key login SDK, waits 1.5 seconds and opens
 * MainActivity before finishing. When the ad list arrives, the screen's height-to-width ratio
 * picks which item's picture Glide loads.
 */
package com.aldavik.activity.ui.main

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.UserApplife
import com.aldavik.activity.base.BaseUserActivity
import com.aldavik.activity.common.utils.bar.StateAppBar
import com.aldavik.activity.common.utils.bar.SystemBarUtils
import com.aldavik.activity.common.utils.getSpValue
import com.aldavik.activity.common.utils.putSpValue
import com.aldavik.activity.databinding.ActivitySplashBinding
import com.aldavik.activity.ui.html.HtmlActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess

/**
 * 启动页
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Assigned in showAgreement. The accept button reads it only after the dialog has been
     * created.
     */
    private lateinit var agreementDialog: AlertDialog

    /**
     * 设置布局id
     * @return Int
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * 初始化启动页
     */
    override fun initView(savedInstanceState: Bundle?) {
        //隐藏状态栏
        StateAppBar.translucentStatusBar(this, true)
        super.initView(savedInstanceState)
        isFirst()
    }

    /**
     * 设置observe
     */
    override fun observe() {
        super.observe()
        mViewModel.splashList.observe(this) {
            if (it == null) return@observe
            // Ratio bands pick the item: below 1.85 uses item 2, below 2 uses item 3, below 2.15
            // uses item 4, and anything else uses item 5. A 1080x2340 screen gives about 2.17 and
            // loads item 5. If the list is too short, nothing is loaded.
            val pro = proportion
            if (pro < 1.85) {
                if (it.size > 2) Glide.with(this).load(it[2].pic).into(mBinding.adImg)
            } else if (pro < 2) {
                if (it.size > 3) Glide.with(this).load(it[3].pic).into(mBinding.adImg)
            } else if (pro < 2.15) {
                if (it.size > 4) Glide.with(this).load(it[4].pic).into(mBinding.adImg)
            } else {
                if (it.size > 5) Glide.with(this).load(it[5].pic).into(mBinding.adImg)
            }

        }
    }

    /**
     * 已同意协议时直接启动，否则先显示协议框
     */
    private fun isFirst() {
        // Defaults to false, so a first launch or cleared data shows the agreement. Only the
        // dialog's accept button writes true.
        val isFirstUse = getSpValue("app_settings", "privacy_agreement", false, this)
        if (isFirstUse) {
            start()
        } else {
            showAgreement()
        }
    }

    fun start() {

        val api = WXAPIFactory.createWXAPI(
            application, "YOUR_WECHAT_APP_ID"
        )
        UserApplife.api = api
        mViewModel.getSplash()
        // The SDK init, the 1.5-second sleep and startMain all run on this new thread, which keeps
        // the sleep off the main thread.
        Thread {
            initAuthLoginSdk()
            initHuawei()
            // 模拟SplashActivity的启动时长
            Thread.sleep(1500)
            startMain()
        }.start()
    }

    fun initHuawei() {
    }

    fun initAuthLoginSdk() {
        // 初始化闪验SDK
        OneKeyLoginManager.getInstance().init(
            applicationContext,
            "YOUR_SHANYAN_APP_ID"
        ) { _, _ ->
        }
    }


    /**
     * 主页
     */
    fun startMain() {
        ActivityManager.start(MainActivity::class.java)
        finish()
    }

    /**
     * 禁用返回键
     */
    @Suppress("SpellCheckingInspection")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes back, so the splash cannot be left early. Other keys return
        // false without calling super.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * 显示协议框的dialog
     */
    private fun showAgreement() {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogStyle)
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_agreement, null)
        val btnYes: View = mDialogView.findViewById(R.id.btn_positive)
        // Accepting stores the flag so later launches skip the dialog, then continues through the
        // same start path as a returning user.
        btnYes.setOnClickListener {
            agreementDialog.dismiss()
            putSpValue("app_settings", "privacy_agreement", true, this)
            start()
        }
        val btnNo: View = mDialogView.findViewById(R.id.btn_negative)
        btnNo.setOnClickListener {
            exitProcess(0)
        }
        val webView: TextView = mDialogView.findViewById(R.id.content)

        //协议文本
        val style = SpannableStringBuilder()
        style.append(getString(R.string.welcome_agreement))
        //设置部分文字点击事件
        val clickAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityManager.start(
                    HtmlActivity::class.java,
                    mapOf(
                        "title" to "用户协议",
                        "link" to "https://m.brandmarket.example/xieyi?id=2520"
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#2253f5")
                ds.isUnderlineText = false //去掉下划线
            }
        }
        //设置部分文字点击事件
        val clickPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityManager.start(
                    HtmlActivity::class.java,
                    mapOf(
                        "title" to "隐私政策",
                        "link" to "https://m.brandmarket.example/xieyi?id=2521"
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#2253f5")
                ds.isUnderlineText = false //去掉下划线
            }
        }
        // Offsets are fixed character positions in welcome_agreement, so changing that string's
        // text means updating these ranges. SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a
        // span's end join that span.
        style.setSpan(clickAgreement, 46, 54, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(clickPrivacy, 55, 61, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        webView.movementMethod = LinkMovementMethod.getInstance()
        webView.text = style
        alertDialogBuilder.setView(mDialogView)
        agreementDialog = alertDialogBuilder.create()
        // Back and outside taps cannot dismiss the dialog, so only its two buttons close it.
        agreementDialog.setCancelable(false)
        agreementDialog.show()
    }


    /**
     * 获取屏幕比例
     *
     * @return Double
     */
    val proportion: Double
        get() {
            val width = SystemBarUtils.getScreenWidth(this)
            val height = SystemBarUtils.getScreenHeight(this)
            // Height is converted to Double so the ratio keeps its fraction, for example 2340 /
            // 1080 ≈ 2.17.
            return height.toDouble() / width
        }

    override fun viewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }
}
