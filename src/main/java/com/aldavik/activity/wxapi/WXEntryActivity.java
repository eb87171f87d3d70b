/*
 * Handles requests arriving from WeChat through the ShareSDK handler activity. A message request
 * relaunches the app's own launch activity, and a show request toasts the extra info of an
 * app-extend message.
 */
package com.aldavik.activity.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
	//回调到应用开启
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage message) {
		Intent intent=getPackageManager().getLaunchIntentForPackage(getPackageName());
		startActivity(intent);
	}
	//从微信分享到应用时开启
	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		// A null message, a missing media object or any other media type is ignored without
		// feedback.
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject)msg.mediaObject;
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
		}
	}
	
}
