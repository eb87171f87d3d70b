package com.aldavik.activity.ui.login.html

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseUserActivity
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.bus.LiveBusConfig
import com.aldavik.activity.common.dsbridge.CompletionHandler
import com.aldavik.activity.common.dsbridge.JsApi
import com.aldavik.activity.databinding.ActivityLoginHtmlBinding
import com.aldavik.activity.ui.html.HtmlViewModel
import org.json.JSONObject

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
        mBinding.webView.addJavascriptInterface(DsBridge(JsApi(this)), "_dsbridge")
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

    /**
     * JsApi's methods take the page's value as Any and reply through a CompletionHandler, as the
     * page's dsBridge script calls them: `_dsbridge.call(method, argJson)`, where argJson holds
     * the value as "data" and, for a call with a callback, the callback's name as "_dscbstub".
     * A plain WebView hands no Any parameter a JS value, so this object carries the call over.
     */
    private inner class DsBridge(private val api: JsApi) {
        @JavascriptInterface
        fun call(method: String, argStr: String): String {
            if (method != "AppCaptcha") return JSONObject().put("code", -1).put("data", "").toString()
            val args = JSONObject(argStr)
            val data = args.opt("data") ?: ""
            val callback = args.optString("_dscbstub")
            if (callback.isEmpty()) {
                return JSONObject().put("code", 0).put("data", api.AppCaptcha(data)).toString()
            }
            api.AppCaptcha(data, object : CompletionHandler<String> {
                override fun complete() = reply(null, true)
                override fun complete(retValue: String) = reply(retValue, true)
                override fun setProgressData(value: String) = reply(value, false)

                private fun reply(value: String?, done: Boolean) {
                    val script = "$callback(${JSONObject.quote(value ?: "")});" +
                            if (done) "delete window.$callback;" else ""
                    runOnUiThread { mBinding.webView.evaluateJavascript(script, null) }
                }
            })
            return JSONObject().put("code", 0).put("data", "").toString()
        }
    }
}
