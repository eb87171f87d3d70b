/*
 * Shows a web page in an embedded AgentWeb browser, with a header text that offers to open the
 * same address in an outside app. The page address and an optional return target, gopage, come
 * from the launching intent. On leaving, gopage "home" or "guide" decides whether another screen
 * starts before this one finishes. The back key and the header's left view both finish the
 * activity, but only the left view checks for a stored username before going home. onDestroy tears
 * down the AgentWeb instance that initView created.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.activity.ui.main.MainActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.aldavik.base.BaseActivity;
import com.aldavik.util.UtilString;

public class WebActivity extends BaseActivity {

    /**
     * Reused for whichever screen is started on exit; it carries no state between uses.
     */
    private Intent intent;

    @BindView(R.id.left_view)
    ImageView leftView;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.right_view)
    ImageView rightView;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.main_title)
    RelativeLayout mainTitle;
    @BindView(R.id.web_linear)
    LinearLayout webLinear;
    /**
     * Built in initView and destroyed in onDestroy; it stays null only if initView never ran.
     */
    protected AgentWeb mAgentWeb;
    @BindView(R.id.online_consulting)
    LinearLayout onlineConsulting;

    private String url;

    /**
     * Return target read from the "gopage" extra. Only "home" and "guide" change behaviour; any
     * other value, or null, just finishes.
     */
    private String gopage;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_consulting);
        // Must come after setContentView so the bound fields can find their views.
        ButterKnife.bind(this);
        // May be null if the extra is absent. It is passed straight to AgentWeb and reused by the
        // right-hand text.
        url = getIntent().getStringExtra("url");

        gopage = getIntent().getStringExtra("gopage");


        initView();
    }

    private void initView() {
        // WebView content debugging is turned on only on API 19 and later, where the call exists,
        // and only when the app is debuggable.
        if (Build.VERSION.SDK_INT >= 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The header shows the "open original link" text in place of a title or right icon.
        title.setVisibility(View.GONE);
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("打开原链接");
        rightView.setVisibility(View.GONE);

        // The -1 by -1 layout params make the web view fill webLinear, and go(url) starts loading
        // at once.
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
        // Handles only the first back event, not auto-repeats, and returns true so the default
        // back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Going home here starts MainActivity without the username check the left view
            // performs.
            if (gopage != null && gopage.equals("home")) {

                intent = new Intent(WebActivity.this, MainActivity.class);
                startActivity(intent);

            }
            if (gopage != null && gopage.equals("guide")) {

                intent = new Intent(WebActivity.this, StartGuideActivity.class);
                startActivity(intent);

            }
            // The activity finishes in every case, after any new screen has been started.
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.left_view, R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.left_view:
                if (gopage != null && gopage.equals("home")) {
                    // A non-empty stored username counts as signed in. Otherwise the user is sent
                    // to HalfForceLoginActivity with a "home" extra.
                    if (UtilString.getSharedPreferences(WebActivity.this, "username") != null
                            && !UtilString.getSharedPreferences(WebActivity.this, "username").equals("")) {

                        intent = new Intent(WebActivity.this, MainActivity.class);
                        startActivity(intent);

                    } else {
                        intent = new Intent(WebActivity.this, HalfForceLoginActivity.class);
                        intent.putExtra("home", "home");
                        startActivity(intent);
                    }

                }
                if (gopage != null && gopage.equals("guide")) {

                    intent = new Intent(WebActivity.this, StartGuideActivity.class);
                    startActivity(intent);

                }

                finish();
                break;
            case R.id.right_txt:
                // Skips an empty address or a bare "/", since there is nothing to open externally.
                if (TextUtils.isEmpty(url) || "/".equals(url.trim())) {
                    break;
                }
                Uri uri = Uri.parse(url);
                // startActivity throws if no installed app can handle the address, and the catch
                // turns that into a short toast instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "无法打开原链接", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }


    @Override
    protected void onDestroy() {

        // super.onDestroy runs first; the AgentWeb instance is then destroyed if it was created.
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }

    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    /**
     * Required by BaseActivity; this screen does nothing with these results.
     */
    @Override
    protected void getSuccessRequest(Object mObject2) {

    }

    @Override
    protected void getSuccessRequest(String mObject1) {
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isvip) {

    }

    /**
     * Returns the fixed label "H5", the same one WebHtmlActivity returns.
     */
    @Override
    public String getUnderstandableName() {
        return "H5";
    }

}
