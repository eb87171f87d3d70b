/*
 * Stands in for ShareSDK's WeChat handler screen (cn.sharesdk.wechat.utils, not served by any
 * registry): called members only. There is no ShareSDK here to hand over a WeChat message, so the
 * screen closes at once without calling its subclass.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** WeChat asks the app for content. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat shows the app a message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
