/*
 * Stands in for ShareSDK's WeChat handler screen (cn.sharesdk.wechat.utils, not served by any
 * registry): called members only. The served WeChat SDK reads the request that WeChat's intent
 * carries; a "get message" or "show message" request is handed to the subclass as this package's
 * WXMediaMessage (an app-extend object keeps its extInfo), then the screen closes.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        int command = extras == null ? ConstantsAPI.COMMAND_UNKNOWN : extras.getInt("_wxapi_command_type");
        if (command == ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX) {
            onGetMessageFromWXReq(new WXMediaMessage());
        } else if (command == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            ShowMessageFromWX.Req request = new ShowMessageFromWX.Req(extras);
            WXMediaMessage msg = new WXMediaMessage();
            if (request.message != null
                    && request.message.mediaObject instanceof com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) {
                WXAppExtendObject extend = new WXAppExtendObject();
                extend.extInfo = ((com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) request.message.mediaObject).extInfo;
                msg.mediaObject = extend;
            }
            onShowMessageFromWXReq(msg);
        }
        finish();
    }

    /** WeChat asks the app for content. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat shows the app a message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
