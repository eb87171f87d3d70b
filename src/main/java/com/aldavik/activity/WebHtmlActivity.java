/*
 * Shows a web page in an embedded AgentWeb browser under a header whose text comes from the
 * launching intent. onCreate reads the "url" and "title" extras, then initView sets the header and
 * loads the page. The back key and the left view both simply finish the activity, and onDestroy
 * releases the AgentWeb instance.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.aldavik.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class WebHtmlActivity extends BaseActivity {

    private Intent intent;


    @BindView(R.id.left_view)
    ImageView leftView;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.web_linear)
    LinearLayout webLinear;

    /**
     * Created in initView and released in onDestroy.
     */
    protected AgentWeb mAgentWeb;

    private Map<String, Object> param = new HashMap<>();

    private Gson gson = new Gson();

    private String url;

    private String city = "";

    private String titlestr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_web);
        // Binding must follow setContentView so the fields find their views in the online_web
        // layout.
        ButterKnife.bind(this);
        // Either extra may be null; a null title just leaves the header text empty.
        url = getIntent().getStringExtra("url");

        titlestr = getIntent().getStringExtra("title");

        initView();
    }

    private void initView() {
        // WebView debugging is turned on only for debuggable builds on API 19 or later.
        if (Build.VERSION.SDK_INT >= 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        title.setText(titlestr);

        // The -1 by -1 layout params fill webLinear, and loading of url starts at go.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLinear, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 。
                .useDefaultIndicator()// 使用默认进度条

                .setWebViewClient(new WebViewClient())
                .setWebChromeClient(new WebChromeClient())
                .createAgentWeb()
                .ready()
                .go(url);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the first, non-repeated back event. Unlike WebActivity, it never starts
        // another screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.left_view})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.left_view:

                finish();
                break;

        }

    }


    @Override
    protected void onDestroy() {

        // The AgentWeb instance is destroyed after super.onDestroy, and only if initView created
        // it.
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }

    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    @Override
    protected void getSuccessRequest(Object mObject2) {

    }

    @Override
    protected void getSuccessRequest(String mObject1) {
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isvip) {

    }

    @Override
    public String getUnderstandableName() {
        return "H5";
    }

}
