package com.aldavik.activity.ui.login.html

import android.annotation.SuppressLint
import android.os.Bundle
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseUserActivity
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.bus.LiveBusConfig
import com.aldavik.activity.common.dsbridge.JsApi
import com.aldavik.activity.databinding.ActivityLoginHtmlBinding
import com.aldavik.activity.ui.html.HtmlViewModel

/**
 * Web captcha page opened with the "url" and "title" extras. The page hands its result to JsApi,
 * which posts it on "web_to_app_captcha" for the screen that opened this one; this page then
 * closes.
 */
class LoginCaptchaActivity : BaseUserActivity<HtmlViewModel, ActivityLoginHtmlBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login_html

    override fun viewModelClass(): Class<HtmlViewModel> = HtmlViewModel::class.java

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.addJavascriptInterface(JsApi(this), "JsApi")
    }

    override fun initData() {
        super.initData()
        mBinding.title = intent.getStringExtra("title")
        mBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun observe() {
        super.observe()
        LiveBus.observe<String>(LiveBusConfig.WEB_TO_APP_CAPTCHA, this) {
            finish()
        }
    }
}
