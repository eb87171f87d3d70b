/*
 * Opens a full-screen web chat page in an AgentWeb view, with the channel, app version, device
 * model and stored username packed into its query. initView builds the URL and attaches
 * MyChromeWebClient, which saves the page's file-input callback and opens a one-image picker.
 * uploadImage hands the picked Uri, or null, back to that callback and clears it. The lifecycle
 * and key overrides forward to mAgentWeb, which initView creates during onCreate.
 */
package com.aldavik.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.GlideEngine;
import com.aldavik.util.SystemUtil;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 在线咨询
 */
public class OnlineConsultingActivity extends AppCompatActivity {

    @BindView(R.id.web_linear)
    LinearLayout webLinear;
    private AgentWeb mAgentWeb;

    /**
     * Only ext[0] is used, as the "business" extra; further entries are ignored. The analytics
     * event is sent after the activity is started.
     */
    public static void actionStart(String from, Activity activity, boolean top, String... ext) {
        Intent intent = new Intent(activity, OnlineConsultingActivity.class);
        intent.putExtra("top", top);
        if (ext.length > 0)
            intent.putExtra("business", ext[0]);
        activity.startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put("customer", "咨询");
        UMengHelper.onEvent(activity, "home_customer", map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_consulting);
        ButterKnife.bind(this);
        // Lets the layout draw under a transparent status bar; setStatusBarColor needs API 21,
        // hence the Lollipop check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        initView();
    }

    private void initView() {
        // A missing "business" extra becomes an empty string, so the format below never prints
        // "null" for it.
        boolean isTop = getIntent().getBooleanExtra("top", false);
        String business = "";
        if (getIntent().getStringExtra("business") != null) {
            business = getIntent().getStringExtra("business");
        }

        String GetVersion = Util.GetVersion(this);
        String systemModel = SystemUtil.getSystemModel();
        String username = UtilString.getSharedPreferences(this, "username");
        // For example channel c1, no business, version 2.0, model M and username u give
        // "Android_sbredc1__2.0_M_phone=u"; an empty business leaves two underscores in a row.
        String sourBilud = String.format("Android_sbred%s_%s_%s_%s_phone=%s", Util.getChannel(this), business.isEmpty() ? "" : business,
                GetVersion, systemModel, username);
        String url ="https://chat.86sb.com/LR/Chatpre.aspx?id=KVF72347570&lng=cn&e=" + sourBilud + "&q=" + sourBilud + "&p=" + sourBilud;
        Log.d("url","initView: -------------"+url);
        // Spaces, for example in a device model, become %20; no other character is encoded.
        url = url.replace(" ", "%20");
        //顶部咨询 做的特殊统计
        if (isTop) {
            // Each of e, q and p starts with "Android_sbred" from the format above, so all three
            // get the Top_ prefix.
            url = url.replace("&e=Android_sbred", "&e=Top_Android_sbred")
                    .replace("&q=Android_sbred", "&q=Top_Android_sbred")
                    .replace("&p=Android_sbred", "&p=Top_Android_sbred");
        }
        Log.d("OnlineConsulting", url);
        chromeWebClient = new MyChromeWebClient();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLinear,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(chromeWebClient)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /*
     * 回退关闭
     */

    @OnClick(R.id.iv_close)
    public void onClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the web view first, for example Back while it has history; only keys it does
        // not consume reach the default handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * 相册相关
     */
    private void openAlbum(){
        //进入相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .isDisplayCamera(true)
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result still answers the page with null, so its file input is
                        // not left waiting. With a limit of one image, the loop passes at most one
                        // Uri.
                        if (!result.isEmpty()) {
                            for (int i = 0; i < result.size(); i++) {
                                uploadImage(Uri.parse(result.get(i).getPath()));
                            }
                        } else {
                            uploadImage(null);
                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result answers a still-pending chooser callback with null and clears it.
        uploadImage(null);
    }

    /**
     * 相册回调处理
     *
     * @param uri 回调地址
     */
    private void uploadImage(Uri uri) {
        // Returns at once when no request is pending, so extra calls after the callback was
        // cleared do nothing.
        if (chromeWebClient.mUploadCallbackAboveL == null) return;
        if (uri != null) {
            chromeWebClient.mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
        } else {
            chromeWebClient.mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Clearing makes each chooser request get at most one answer.
        chromeWebClient.mUploadCallbackAboveL = null;
    }

    private MyChromeWebClient chromeWebClient;
    public class MyChromeWebClient extends WebChromeClient {

        /**
         * Set by onShowFileChooser, then answered and cleared by uploadImage in the outer
         * activity.
         */
        private ValueCallback<Uri[]> mUploadCallbackAboveL;

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
            mUploadCallbackAboveL = filePathCallback;
            openAlbum();
            // True tells the web view the request is taken and the saved callback will be called
            // later.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            // Opens the same picker; valueCallback goes to the superclass and is not saved in
            // mUploadCallbackAboveL.
            openAlbum();
            super.openFileChooser(valueCallback, acceptType, capture);
        }
    }

}
