/*
 * Registers a user from a phone number, a password and an SMS code. Asking for a code checks the
 * phone, posts a signed SMS request, greys out the code button and runs a 60-second countdown,
 * with timer ticks passed to the UI thread through a Handler. Submitting validates all fields and
 * posts a code check. The Object reply callback uses codeStatic to tell which request answered,
 * and after a passed check it posts the registration form. The String reply callback handles the
 * registration result: on success it stores the phone and password in preferences and finishes. A
 * layout listener scrolls the form so the content area stays above the soft keyboard.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.aldavik.R;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.SMSResponse;
import com.aldavik.entity.UniversalResponse;
import com.aldavik.util.ChannelUtil;
import com.aldavik.util.LoginParameterUtilKt;
import com.aldavik.util.SystemUtil;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.util.VersionUtilKt;
import com.aldavik.view.LoadingDialog;
import com.aldavik.view.RightMenuView;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private View leftView, rightView;
    private TextView title;
    private View register, relContent, sub_verification_code;
    private EditText regiest_phone, regiest_password, verification_code;
    private TextView submit, code_hint, code_time;
    private Gson gson;
    /**
     * Endpoint URLs are built once from base addresses held in UtilString.
     */
    private String registerUrl = UtilString.newUrl + "mem/addx";
    private String SMSUrl = UtilString.SMSUrl + "sms/send";
    private String SMScodeUrl = UtilString.SMSUrl + "sms/sendcheck";
    /**
     * Reused on each registration attempt; put overwrites the earlier values under the same keys.
     */
    private Map<String, String> param = new HashMap<>();
    private Map<String, String> loginParam = new HashMap<>();
    private Map<String, String> SMSParam = new HashMap<>();
    private Map<String, String> SMScodeParam = new HashMap<>();
    private String url;
    private RightMenuView rightMenuView;
    private String code;
    /**
     * "1" after an SMS send request and "2" after a code check. getSuccessRequest(Object) reads it
     * to decide what a reply means, so it must be set before each request goes out.
     */
    private String codeStatic;
    private LoadingDialog loadingDialog;
    private int radomInt;
    private String phone;
    private String ipAddr;
    private SMSResponse smsResponse;
    private Timer codeTimer;
    private TimerTask task;
    /**
     * Seconds left before the code button is enabled again; it goes back to 60 once it reaches 0.
     */
    private int countdown = 60;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.register);
        gson = new Gson();
        // Read once at creation and sent with the registration form.
        ipAddr = SystemUtil.getIpAddr(this);
        initView();
        Data();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        leftView = findViewById(R.id.left_view);
        rightView = findViewById(R.id.right_view);
        relContent = findViewById(R.id.rel_content);
        register = findViewById(R.id.register);
        sub_verification_code = findViewById(R.id.sub_verification_code);
        title = (TextView) findViewById(R.id.title);
        regiest_phone = (EditText) findViewById(R.id.regiest_phone);
        regiest_password = (EditText) findViewById(R.id.password);
        submit = (TextView) findViewById(R.id.submit);
        code_hint = (TextView) findViewById(R.id.code_hint);
        code_time = (TextView) findViewById(R.id.code_time);
        verification_code = (EditText) findViewById(R.id.verification_code);

        title.setText(getString(R.string.regiest));
        rightView.setVisibility(View.GONE);
        // Keeps relContent visible above the soft keyboard by scrolling the register root.
        keepLoginBtnNotOver(register, relContent);

        leftView.setOnClickListener(this);
        submit.setOnClickListener(this);
        rightView.setOnClickListener(this);
        sub_verification_code.setOnClickListener(this);

        // Any touch on the root closes the keyboard. Returning false lets the touch still reach
        // child views.
        register.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Util.closeKeyboard(RegisterActivity.this);
                return false;
            }
        });
    }

    private void Data() {
    }

    /**
     * Checks in this order: phone empty, phone format, password empty, password rule, code empty.
     * The first failure shows its toast and returns false. All values are trimmed first.
     */
    private boolean isCheck() {
        if (regiest_phone.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.regiest_phone_hint), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (!Util.isMobileNO(regiest_phone.getText().toString().trim())) {
                Toast.makeText(this, getString(R.string.regiest_phone_error), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (regiest_password.getText().toString().trim() == null ||
                regiest_password.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.regiest_password_hint), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (!Util.isPassword(regiest_password.getText().toString().trim())) {
                Toast.makeText(this, getString(R.string.regiest_password_length), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (verification_code.getText().toString().trim() == null ||
                verification_code.getText().toString().trim().equals("")) {
            Toast.makeText(this, getString(R.string.verification_code_hint), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void getSuccessRequest(Object requestInfo) {
        UniversalResponse response = (UniversalResponse) requestInfo;
        // Status 0 means the SMS send or the code check succeeded.
        if (response.getStatus() == 0) {
            // A successful SMS send only shows the server's message. A successful code check goes
            // on to post the registration form.
            if (codeStatic.equals("1")) {
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                param.put("username", regiest_phone.getText().toString().trim());
                param.put("userpass", regiest_password.getText().toString().trim());
                param.put("re_source", "4");
                param.put("from", "2");
                param.put("ip", ipAddr);
                param.put("versions", VersionUtilKt.getAppVersionName(this));//App版本
                param.put("channel_id", LoginParameterUtilKt.getChannelId(this));//推送SDK，如极光、友盟等
                param.put("deviceToken", LoginParameterUtilKt.getDeviceToken(this));//推送注册ID
                param.put("inline_code", ChannelUtil.getChannalCode(Util.getChannel(this)));//渠道
                param.put("device_id", LoginParameterUtilKt.getDeviceId(this));//设备唯一标识
                param.put("device", LoginParameterUtilKt.getDevice());//设备类型，如小米4
                param.put("hannel_id", LoginParameterUtilKt.getHannelId(this));//推送SDK对应的渠道
                System.out.println("url----->" + registerUrl);
                // This call has no response class, so its reply goes to getSuccessRequest(String).
                getPostHttpRequest(registerUrl, param, true);
            }
        } else {
            // A failed code check shows the code error; a failed SMS send shows the generic
            // failure text.
            if (codeStatic.equals("2")) {
                Toast.makeText(this, getString(R.string.verification_code_error), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.return_fail), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void getimageRequest(Bitmap response, boolean isImage) {

    }

    @Override
    protected void getSuccessRequest(String response) {
        System.out.println("response---->" + response);
        // A bare "1" reply counts as success without parsing. Any other reply is parsed as a
        // CurrencyResponse, where status 0 is success and anything else shows the server's
        // message.
        if (response.equals("1")) {
            // Phone and password are saved under "username" and "password" in the private
            // "aldavik" preferences before the screen closes.
            SharedPreferences sp = getSharedPreferences("aldavik", MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putString("username", regiest_phone.getText().toString().trim());
            editor.putString("password", regiest_password.getText().toString().trim());
            editor.commit();
            finish();
        } else {
            CurrencyResponse currencyResponse = new Gson().fromJson(response.toString(), CurrencyResponse.class);
            if (currencyResponse.getStatus() != 0) {
                Toast.makeText(this, currencyResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.return_success), Toast.LENGTH_SHORT).show();
                SharedPreferences sp = getSharedPreferences("aldavik", MODE_PRIVATE);
                Editor editor = sp.edit();
                editor.putString("username", regiest_phone.getText().toString().trim());
                editor.putString("password", regiest_password.getText().toString().trim());
                editor.commit();
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view: {
                // A new menu popup is built on every click. The static isShowing flag is set after
                // showing and cleared when the popup is dismissed.
                rightMenuView = new RightMenuView(this);
                rightMenuView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        RightMenuView.isShowing = false;
                    }
                });
                rightMenuView.showAtLocation((View) findViewById(R.id.register), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示窗口位置
                RightMenuView.isShowing = true;
            }

            break;
            case R.id.submit:
                if (isCheck()) {
                    SMScodeParam.put("tell", regiest_phone.getText().toString().trim());
                    SMScodeParam.put("code", verification_code.getText().toString().trim());
                    // Set before posting, so the reply is read as a code check. Registration is
                    // posted only after that check returns status 0.
                    codeStatic = "2";
                    getPostHttpRequest(SMScodeUrl, SMScodeParam, UniversalResponse.class, true);
                }
                break;
            case R.id.sub_verification_code:
                phone = regiest_phone.getText().toString().trim();
                // An empty phone shows the hint and leaves the code button enabled.
                if (phone == null || phone.equals("")) {
                    Toast.makeText(this, getString(R.string.regiest_phone_hint), Toast.LENGTH_SHORT).show();
                } else {
                    if (!Util.isMobileNO(regiest_phone.getText().toString().trim())) {
                        Toast.makeText(this, getString(R.string.regiest_phone_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The button is greyed and made unclickable until the countdown reaches zero.
                    code_time.setVisibility(View.VISIBLE);
                    sub_verification_code.setBackgroundResource(R.drawable.btn_code_gray_frame);
                    code_hint.setTextColor(getResources().getColor(R.color.line));
                    sub_verification_code.setClickable(false);

                    Random rand = new Random();
                    radomInt = rand.nextInt(9999);

                    // Strips '-', ' ' and ':', so a date string in the form yyyy-MM-dd HH:mm:ss
                    // becomes yyyyMMddHHmmss. The same value is sent as "time" and used in the
                    // token.
                    String now = Util.getNowdetailDate();
                    now = now.replace("-", "");
                    now = now.replace(" ", "");
                    now = now.replace(":", "");

                    SMSParam.put("tell", phone);
                    SMSParam.put("zt", "register");
                    SMSParam.put("time", now);
                    SMSParam.put("tt", "1");
                    // The token is the MD5 of a fixed prefix, the phone, "|", "register" and the
                    // timestamp, in that order. The server must rebuild it the same way, so the
                    // order and the separator must not change.
                    SMSParam.put("token", Util.getMD5Str("SMS_SIGN_SALT_PLACEHOLDER" + phone + "|" +
                            "register" + now));

                    codeStatic = "1";
                    getPostHttpRequest(SMSUrl, SMSParam, UniversalResponse.class, true);
                    // The countdown starts as soon as the request is posted, whatever the reply
                    // turns out to be.
                    startTextTimer();
                }

                break;
            default:
                break;
        }
    }

    private void startTextTimer() {
        // The task runs on the timer's own thread, so it only posts a message and never touches
        // views.
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                codeHandler.sendMessage(message);
            }
        };
        // A daemon timer: the first tick comes after one second, then one each second. A cancelled
        // Timer cannot be rescheduled, which is why each request builds a new one.
        codeTimer = new Timer(true);
        codeTimer.schedule(task, 1000, 1000);
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs on the UI
     * thread, where views can be changed.
     */
    final Handler codeHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Starting from 60, the label shows 59 down to 1. The 60th tick hits 0, which
                    // resets the count, cancels the timer and re-enables the button.
                    countdown--;
                    if (countdown == 0) {
                        countdown = 60;
                        codeTimer.cancel();

                        sub_verification_code.setBackgroundResource(R.drawable.btn_green_frame);
                        code_hint.setTextColor(getResources().getColor(R.color.white));
                        code_time.setVisibility(View.GONE);
                        sub_verification_code.setClickable(true);
                        // Sets "60" on the hidden label so the next countdown starts from the
                        // right text.
                        code_time.setText(countdown + "");
                    } else {
                        code_time.setText(countdown + "");
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 软键盘弹出自适应布局
     */
    private void keepLoginBtnNotOver(View root, final View v) {
        final View decorView = root;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // The hidden height is the root view's height minus the bottom of the visible
                // frame; when the keyboard is up, that includes the keyboard.
                int rootInvisibleHeight = decorView.getRootView().getHeight() - rect.bottom;
                // 若不可视区域高度大于200，则键盘显示
                if (rootInvisibleHeight > 200) {
                    // 最小滚动底部需要显示登录按钮
                    int minScrollHeigth = rootInvisibleHeight - (decorView.getHeight() -
                            v.getHeight()) - Util.getNavigationBarHeight(root.getContext());
                    // A zero or negative result means v is already visible, so no scroll is
                    // applied.
                    if (minScrollHeigth > 0) {
                        decorView.scrollTo(0, minScrollHeigth);
                    }
                } else {
                    // 键盘隐藏
                    decorView.scrollTo(0, 0);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and removing queued ticks keeps the handler from changing views
        // after the activity is destroyed.
        if (codeTimer != null && codeHandler != null) {
            codeTimer.cancel();
            codeHandler.removeMessages(1);
        }
        // Dismissing the popup keeps its window from outliving the activity.
        if (rightMenuView != null) {
            rightMenuView.dismiss();
        }
    }

}
