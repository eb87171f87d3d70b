/*
 * Runs the launch screen. On first launch it shows a non-cancelable agreement dialog; otherwise it
 * starts a one-second countdown and a start event at once. Meanwhile it requests an ad list and
 * loads one picture, chosen by the screen's height-to-width ratio, into the full-screen image. On
 * the first countdown tick, or a tap on the close view, it routes to one of four places: the
 * notice page for a stored push message, the guide on first launch, login when a username exists
 * without a uid, or the home flow. Tapping the ad opens its link in a web page instead.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.future.toolkit.utils.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.base.BaseActivity;
import com.aldavik.base.MyApplication;
import com.aldavik.entity.ADItem;
import com.aldavik.entity.ADResult;
import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.entity.NoticeResponse;
import com.aldavik.entity.PushMSGResponse;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.SPUtils;
import com.aldavik.util.SystemBarUtils;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Root of external storage when it is mounted, otherwise a fixed fallback path; SAVE_REAL_PATH
     * is a subfolder of it.
     */
    private static final String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/aldavik";



    /**
     * Counts timer ticks handled on the main thread; only the first tick triggers navigation.
     */
    private int adTime;
    private ImageView ad_img, ad_logo;
    private Timer timer;
    private TextView close_ad;

    private Intent intent;
    /**
     * True until the agreement was accepted on an earlier launch; it is read once in onCreate and
     * not reset when the user agrees now, so a first run ends in the guide.
     */
    boolean isFirstIn = false;

    private String bootUrl = UtilString.newUrl + "adv?lid=91&pagesum=100";
    private List<ADItem> adList = new ArrayList<>();

    /**
     * Request code that onRequestPermissionsResult matches to start the countdown.
     */
    public static final int REQUEST_READ_PHONE_STATE = 18;
    private String username, uid;
    private Gson gson;
    private AlertDialog agreementDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            // Lets the layout extend under the status bar, which is made transparent, so the
            // splash image fills the screen.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // A missing preference defaults to false, so a fresh install counts as first launch.
        isFirstIn = !(boolean) SPUtils.get(this, "setting", "isAgreeAgreement", false);
        if (isFirstIn) {
            showAgreement();
        } else {
            // start() runs before gson is assigned below. The order works because timeHandler runs
            // on the main thread, so the first tick, due 1000 ms later, cannot be handled until
            // onCreate returns.
            start();
        }

        gson = new Gson();
        // Gson returns null for a null string, so with no stored login info loginInfo is null and
        // uid stays null.
        LonginTokenResponse loginInfo = gson.fromJson(
                UtilString.getSharedPreferences(this, "aldavik", "loginInfo")
                , LonginTokenResponse.class);
        if (UtilString.getSharedPreferences(this, "username") != null)
            username = UtilString.getSharedPreferences(this, "username");
        if (loginInfo != null) {
            if (loginInfo.getResult() != null && loginInfo.getResult().getUid() != null) {
                uid = loginInfo.getResult().getUid();
            }
        }

        ad_img = (ImageView) findViewById(R.id.ad_img);
        ad_logo = (ImageView) findViewById(R.id.ad_logo);
        close_ad = (TextView) findViewById(R.id.close_ad);
        getHttpRequest(bootUrl, null, false);

        ad_img.setOnClickListener(this);
        close_ad.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // The countdown starts whatever the grant result is.
            case REQUEST_READ_PHONE_STATE:
                startTimer();
                break;
        }
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isSuccess) {

    }

    @Override
    protected void getSuccessRequest(String result) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<BaseResponse<ADResult>>() {
            }.getType();
            BaseResponse baseResponse = gson.fromJson(result, type);
            // A non-zero status counts as an error, and only its message, if there is one, is
            // shown.
            if (baseResponse != null && baseResponse.getStatus() != 0) {
                if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                    Toast.makeText(this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (baseResponse != null) {
                    if (baseResponse.getResult() != null && ((ADResult) baseResponse.getResult()).getData() != null && !((ADResult) baseResponse.getResult()).getData().isEmpty()) {
                        adList = ((ADResult) baseResponse.getResult()).getData();
                        // The picture index rises with the ratio: below 1.85 entry 2, below 2.0
                        // entry 3, below 2.15 entry 4, otherwise entry 5. Example: 1920x1080 gives
                        // 1.78, so entry 2 loads if the list has at least three items. A list too
                        // short for the matching entry loads nothing, because each later branch
                        // needs an even longer list.
                        double ss = getProportion();
                        if (ss < 1.85 && adList.size() > 2) {
                            // NO_STORE keeps the downloaded picture out of Picasso's disk cache.
                            Picasso.with(this).load(adList.get(2).getPic()).networkPolicy(NetworkPolicy.NO_STORE).into(ad_img);
                        } else if (ss < 2.0 && adList.size() > 3) {
                            Picasso.with(this).load(adList.get(3).getPic()).networkPolicy(NetworkPolicy.NO_STORE).into(ad_img);
                        } else if (ss < 2.15 && adList.size() > 4) {
                            Picasso.with(this).load(adList.get(4).getPic()).networkPolicy(NetworkPolicy.NO_STORE).into(ad_img);
                        } else if (adList.size() > 5) {
                            Picasso.with(this).load(adList.get(5).getPic()).networkPolicy(NetworkPolicy.NO_STORE).into(ad_img);
                        }
                    }

                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void getSuccessRequest(Object result) {

    }

    protected void goHome() {
        // Checks the stored username again rather than the field: with one, the main screen opens;
        // otherwise the half-forced login screen opens with the home extra.
        if (UtilString.getSharedPreferences(this, "username") != null && !UtilString.getSharedPreferences(this, "username").equals("")) {
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            intent = new Intent(this, HalfForceLoginActivity.class);
            intent.putExtra("home", "home");
            startActivity(intent);
        }
        // Finishing takes the splash off the back stack so Back does not return to it.
        finish();
    }

    protected void goLogin() {
        // Reached when a username is stored but the saved login info gave no uid.
        Toast.makeText(this, "登录失效，请重新登录!", Toast.LENGTH_SHORT).show();
        intent = new Intent(this, LoginActivity.class);
        intent.putExtra("home", "home");
        startActivity(intent);
        finish();
    }

    protected void goGuide() {
        intent = new Intent(this, StartGuideActivity.class);
        startActivity(intent);
        finish();
    }

    protected void goNotice() {
        intent = new Intent(this, NoticeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * First launch goes to the guide; otherwise a username without a uid forces login, and every
     * other case goes through goHome.
     */
    private void jumpPage() {
        if (!isFirstIn) {
            if (username != null && !username.equals("")) {
                if (uid != null && !uid.equals("")) {
                    goHome();
                } else {
                    goLogin();
                }
            } else {
                goHome();
            }
        } else {
            goGuide();
        }
    }

    /**
     * Created on the main thread while the activity is constructed, so ticks sent from the timer's
     * thread are handled on the main thread, where starting activities is allowed.
     */
    final Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message paramMessage) {
            switch (paramMessage.what) {
                case 1:
                    adTime += 1;
                    // Only the first tick routes; the timer is cancelled at once, and a tick that
                    // was already queued only raises adTime past 1 and is ignored.
                    if (adTime == 1) {
                        timer.cancel();
                        // A stored push message takes precedence: its payload's extra data is
                        // parsed as a notice, and is_show equal to "1" opens the notice page
                        // instead of the usual routing.
                        if (UtilString.getSharedPreferences(SplashActivity.this, "push_msg") != null && !UtilString.getSharedPreferences(SplashActivity.this, "push_msg").equals("")) {
                            PushMSGResponse pushMSGResponse = gson.fromJson(
                                    UtilString.getSharedPreferences(SplashActivity.this, "push_msg")
                                    , PushMSGResponse.class);
                            if (pushMSGResponse.getPayload() != null && pushMSGResponse.getPayload().getExtra() != null
                                    && pushMSGResponse.getPayload().getExtra().getData() != null
                                    && !pushMSGResponse.getPayload().getExtra().getData().equals("")) {
                                NoticeResponse response = gson.fromJson(pushMSGResponse.getPayload().getExtra().getData(), NoticeResponse.class);
                                if (response.getIs_show() != null && response.getIs_show().equals("1")) {
                                    goNotice();
                                } else {
                                    jumpPage();
                                }
                            } else {
                                jumpPage();
                            }
                        } else {
                            jumpPage();
                        }
                    }
                    break;
            }

            super.handleMessage(paramMessage);
        }
    };

    private void startTimer() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The tick goes through timeHandler because TimerTask runs on the timer's own
                // thread.
                Message message = new Message();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };

        // A daemon timer does not keep the process alive; the schedule below posts the first tick
        // after 1000 ms.
        timer = new Timer(true);
        //每1000ms执行一次TimerTask的run方法
        timer.schedule(task, 1000, 1000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ad_img:
                // The tap uses the first entry's link, whichever entry's picture is shown; nothing
                // happens if the list is empty or that link is null.
                if (adList != null && adList.size() > 0 && adList.get(0).getLink() != null) {
                    intent = new Intent(this, WebActivity.class);
                    intent.putExtra("url", adList.get(0).getLink());
                    // gopage carries home or guide according to isFirstIn.
                    if (!isFirstIn) {
                        intent.putExtra("gopage", "home");
                    } else {
                        intent.putExtra("gopage", "guide");
                    }
                    startActivity(intent);
                    // The timer is cancelled before finishing; otherwise its tick would still
                    // route away from the finished splash.
                    if (timer != null) {
                        timer.cancel(); // 干掉
                    }
                    finish();
                }
                break;
            case R.id.close_ad:
                if (timer != null) {
                    timer.cancel(); // 干掉
                }
                // Same routing as jumpPage, except that a stored push notice is not checked.
                if (!isFirstIn) {
                    if (username != null && !username.equals("")) {
                        if (uid != null && !uid.equals("")) {
                            goHome();
                        } else {
                            goLogin();
                        }
                    } else {
                        goHome();
                    }
                } else {
                    goGuide();
                }
                break;
        }
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public String getUnderstandableName() {
        return "启动页";
    }

    /**
     * The dialog is made non-cancelable below, so Back or an outside tap cannot close it and the
     * user must accept or decline.
     */
    private void showAgreement() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_agreement, null);
        // Accepting starts the countdown and the start event, then stores the flag so later
        // launches skip the dialog.
        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            start();
            agreementDialog.dismiss();
            SPUtils.put(this, "setting", "isAgreeAgreement", true);
        });
        view.findViewById(R.id.btn_negative).setOnClickListener(v -> {
            // Declining exits the application.
            MyApplication.exit();
        });

        TextView tv_content = view.findViewById(R.id.content);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getString(R.string.welcome_agreement));

        ClickableSpan agreement = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, WebHtmlActivity.class);
                intent.putExtra("url", "https://m.company.example/xieyi?id=2520");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link text in a fixed color with no underline.
                ds.setColor(Color.parseColor("#fa5654"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, WebHtmlActivity.class);
                intent.putExtra("url", "https://m.company.example/xieyi?id=2521");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#fa5654"));
                ds.setUnderlineText(false);
            }
        };
        // The offsets are fixed character positions in welcome_agreement; changing that string's
        // text means moving them, and an end past the text length makes setSpan throw.
        ssb.setSpan(agreement, 46, 54, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(privacy, 55, 61, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the clickable spans would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(ssb);
        builder.setView(view);
        agreementDialog = builder.create();
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }

    public void start() {
        startTimer();
        initUM();
    }

    /**
     * Returns height divided by width; for example, 2400 by 1080 gives about 2.22.
     */
    public double getProportion() {
        double scrrenwidth = SystemBarUtils.getScreenWidth(SplashActivity.this);
        double screenheight = SystemBarUtils.getScreenHeight(SplashActivity.this);
        double ss = screenheight / scrrenwidth;
        LogUtils.d("getProportion",scrrenwidth + " -- " + screenheight + " -- " + ss);
        return ss;
    }


    public void initUM() {
        final String name = UtilString.getSharedPreferences(this, "username");
        // The helper setup and the start event run on a new thread, while the username is read
        // first on the calling thread. A missing username is joined into user_info as the text
        // null.
        new Thread(() -> {
            UMengHelper.initUM(SplashActivity.this);
            Map<String, String> params = new HashMap<String, String>();
            params.put("local", "");
            params.put("user_info", Util.getAndroidId(SplashActivity.this) + "_" + name);
            UMengHelper.onEvent(SplashActivity.this, "start", params);
        }).start();
    }
}
