/*
 * Exposes AppCaptcha to page JavaScript and forwards each message, as a String, to the
 * WEB_TO_APP_CAPTCHA LiveBus channel for app code to observe.
 */
package com.aldavik.activity.common.dsbridge

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.bus.LiveBusConfig

/**
 * JsApi类：向JS注入的映射
 * 用于Web与App交互
 */
class JsApi(activity: Activity) : Any() {
    /**
     * 为了获得Activity的Context
     */
    var context: Activity = activity

    /**
     * In the sync form, msg goes through toString, so a number 5 from the page is posted as "5",
     * and the returned text goes straight back to the JavaScript caller.
     */
    @JavascriptInterface
    fun AppCaptcha(msg: Any): String {
        Log.d("syn", "AppCaptcha: $msg")
        LiveBus.post(LiveBusConfig.WEB_TO_APP_CAPTCHA, msg.toString())
        return msg.toString() + "［syn call］"
    }

    /**
     * In the async form, handler.complete answers the page before the message is posted on the
     * bus.
     */
    @JavascriptInterface
    fun AppCaptcha(msg: Any, handler: CompletionHandler<String>) {
        handler.complete(msg.toString() + " [ asyn call]")
        Log.d("asyn", "AppCaptcha: $msg---${Unit}")
        LiveBus.post(LiveBusConfig.WEB_TO_APP_CAPTCHA, msg.toString())
    }
}
