package com.aldavik.activity.common

import android.app.Activity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.aldavik.activity.UserApplife
import com.aldavik.activity.common.network.HttpConst

/**
 * 微信客服
 */
object WeiXinCommon {
    //企业ID
    private const val CORP_ID = "YOUR_CORP_ID"

    /**
     * Opens the WeChat customer-service chat at HttpConst.customerLink through UserApplife.api,
     * which SplashActivity creates.
     */
    fun initWX(activity: Activity) {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = CORP_ID
        req.url = HttpConst.customerLink
        UserApplife.api.sendReq(req)
    }
}
