/*
 * A login screen with two modes, SMS code login and password login, chosen by two tabs that switch
 * the visible input block and record the choice in loginType. Pressing the code button checks the
 * phone number, sends a signed SMS request through the base class, and starts a 60-second
 * countdown driven by a Timer whose ticks go to a main-thread Handler. Pressing login requires the
 * consent checkbox, checks the fields, and calls the matching RxJava service method. A successful
 * reply goes to loginRequest, which stores the session in private shared preferences, sets tj and
 * posts a usage log. When that log's UniversalResponse comes back with tj set, the activity
 * closes, opening MainActivity first if it was launched with the "home" extra.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.base.BaseUrlsActivity;
import com.aldavik.entity.AddrListResponse;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.entity.UniversalResponse;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.retrofit.custom.ResponseException;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.LoginParameterUtilKt;
import com.aldavik.util.ToastUtil;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.util.VersionUtilKt;
import com.aldavik.view.LoadingDialog;
import com.aldavik.view.RightMenuView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Base-class hooks deliver HTTP results to the getSuccessRequest overloads, and the tj field
 * decides how a UniversalResponse is handled.
 */
public class LoginActivity extends BaseUrlsActivity {
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.retrieve_password)
    TextView retrievePassword;
    private String loginUrl = UtilString.newUrl + "mem/ulogin", quickLoginUrl = UtilString.newUrl + "mem/login";
    private String SMSUrl = UtilString.SMSUrl + "sms/send";
    private String tjUrl = UtilString.CRMUrl + "system-app/save-log";
    private Map<String, String> param = new HashMap<>();
    /**
     * Reused for every SMS send, so each press overwrites the previous values under the same keys.
     */
    private Map<String, String> SMSParam = new HashMap<>();
    private Map<String, String> quickParam = new HashMap<>();
    /**
     * Filled twice with the same keys, by loginRequest and by the String result hook, before the
     * log request is posted.
     */
    private Map<String, String> tjParam = new HashMap<>();
    private Intent intent;
    /**
     * Holds "quickLogin" or "pswLogin"; the tab clicks switch it and the login click reads it to
     * pick the service call. The screen starts in quick-login mode.
     */
    private String url, loginType = "quickLogin";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.right_view)
    ImageView rightView;
    @BindView(R.id.left_view)
    ImageView leftView;
    @BindView(R.id.rel_content)
    LinearLayout relContent;
    @BindView(R.id.area_phone)
    TextView areaPhone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.pswlogin_layout)
    LinearLayout pswloginLayout;
    @BindView(R.id.quick_phone)
    EditText quickPhone;
    @BindView(R.id.verification_code)
    EditText verificationCode;
    @BindView(R.id.code_btn)
    TextView codeBtn;
    @BindView(R.id.quicklogin_layout)
    LinearLayout quickloginLayout;
    @BindView(R.id.login_layout)
    LinearLayout loginLayout;
    @BindView(R.id.main_title)
    RelativeLayout mainTitle;
    @BindView(R.id.regiest)
    TextView regiest;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.yinsicheck)
    CheckBox yinsicheck;
    @BindView(R.id.quick_login_hint)
    TextView quickLoginHint;
    @BindView(R.id.login_way_view)
    LinearLayout loginWayView;
    @BindView(R.id.psw_login)
    TextView pswLogin;
    @BindView(R.id.psw_login_line)
    View pswLoginLine;
    @BindView(R.id.psw_login_view)
    FrameLayout pswLoginView;
    @BindView(R.id.quick_login)
    TextView quickLogin;
    @BindView(R.id.quick_login_line)
    View quickLoginLine;
    @BindView(R.id.quick_login_view)
    FrameLayout quickLoginView;
    private Gson gson;
    private RightMenuView rightMenuView;
    /**
     * A new Timer is created on each code send; the countdown handler and onDestroy cancel it.
     */
    private Timer codeTimer;
    private TimerTask task;
    private ItalWebApi2Service service;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        setContentView(R.layout.login);
        // Binding has to follow setContentView, so the annotated views exist when their fields are
        // filled.
        ButterKnife.bind(this);
        loadingDialog = LoadingDialog.createDialog(this);
        gson = new Gson();
        initView();
    }

    private void initView() {
        title.setText(getString(R.string.login_title));
        rightView.setVisibility(View.GONE);

        Log.e("ClassName", this.getClass().getSimpleName());
        // Installs the layout listener that scrolls loginLayout up when the soft keyboard would
        // cover the content.
        keepLoginBtnNotOver(loginLayout, relContent);
        // Closes the keyboard on any touch of the background. Returning false leaves the event
        // unconsumed, so child views still get their touches.
        loginLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Util.closeKeyboard(LoginActivity.this);
                return false;
            }
        });
        verificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Turns the login button on once the code has at least one non-space character.
                // Clearing the field does not turn it off again; only the tab clicks do that.
                if (verificationCode.getText().toString().trim().length() >= 1) {
                    login.setClickable(true);
                    login.setTextColor(getResources().getColor(R.color.white));
                    login.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_btn_red_frame));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Same rule as the code watcher, applied to the password field.
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (password.getText().toString().trim().length() >= 1) {
                    login.setClickable(true);
                    login.setTextColor(getResources().getColor(R.color.white));
                    login.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_btn_red_frame));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Service used by loginCode and loginAccount. It is created here, so neither may run
        // before initView.
        service = ItalWebApi2Service.Factory.createService();
    }

    /**
     * Handles a raw JSON result. It is first read as CurrencyResponse only to check status; a
     * non-zero status closes the dialog and shows the server message. Status 0 repeats the storage
     * steps of loginRequest.
     */
    @Override
    protected void getSuccessRequest(String result) {
        System.out.println("response=========" + (result == null ? 0 : result.length()));
        loginType.equals("quickLogin");
        try {
            Gson gson=new Gson();
            CurrencyResponse response=gson.fromJson(result.toString(),CurrencyResponse.class);
            if (response.getStatus()!=0){
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(this,response.getMsg(),Toast.LENGTH_SHORT).show();
            }else{
                // The same text is parsed a second time as the full token response once status 0
                // confirms a successful login.
                LonginTokenResponse response1=gson.fromJson(result.toString(),LonginTokenResponse.class);
                tjParam.put("token", Util.getCRMTjToken());
                tjParam.put("source", "android_" + Util.GetVersion(this));
                tjParam.put("operate", "user");
                tjParam.put("action", "login");
                tjParam.put("label", response1.getResult().getUsername());
                tjParam.put("user_type", "1");
                tjParam.put("user", response1.getResult().getUsername());
                tjParam.put("operate_time", Util.dateToStamp());
                // Must be set before the log request, so that the log's UniversalResponse takes
                // the close-the-screen branch in the Object hook.
                tj = true;
                getPostHttpRequest( tjUrl, tjParam, UniversalResponse.class, false);

                List<AddrListResponse.Result> list = new ArrayList<>();
                try {
                    // The address value is itself a JSON array. It is parsed into a list, and any
                    // parse failure is logged and leaves the list empty, so the saved session just
                    // has no default address.
                    if (response1.getResult().getAddress().toString() != null && !response1.getResult().getAddress().toString().equals(""))
                        list = gson.fromJson(response1.getResult().getAddress().toString(), new TypeToken<List<AddrListResponse.Result>>() {
                        }.getType());
                } catch (Exception e) {
                    Log.e("Exception=======>",String.valueOf(e.getMessage()));
                }
                SharedPreferences.Editor editor = getSharedPreferences("aldavik", MODE_PRIVATE).edit();
                editor.putString("token", response1.getResult().getToken());
                editor.putString("token_time", Util.getNowdetailDate());
                editor.putString("usercontact", response1.getResult().getUsercontact());
                editor.putString("level", response1.getResult().getLevel());
                editor.putString("username", response1.getResult().getUsername());
                // Saves whatever the password field holds. Switching to the quick-login tab
                // empties that field.
                editor.putString("password", password.getText().toString().trim());
                editor.putString("face", response1.getResult().getFace());
                // Any entry with check == 1 writes the address keys, so a later checked entry
                // overwrites an earlier one. For example, with entries 0 and 2 checked, addr comes
                // from entry 2 and addrid is "2", the list index and not a server id.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCheck() == 1) {
                        editor.putString("addr", list.get(i).getScity() + list.get(i).getAddress());
                        editor.putString("addrid", "" + i);
                        editor.putString("addr_name", list.get(i).getSname());
                        editor.putString("addr_phone", list.get(i).getStel());
                    }
                }
                // The whole parsed response is also kept as JSON. commit writes synchronously, so
                // the session is on disk before the success toast.
                editor.putString("loginInfo", gson.toJson(response1));
                editor.commit();
                Toast.makeText(this,getString(R.string.return_success),Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            Log.e("Exception===>",String.valueOf(e.getMessage()));
        }
    }


    /**
     * Receives typed results. Only UniversalResponse is acted on, and tj decides whether it is the
     * SMS-send reply or the login log reply.
     */
    @Override
    protected void getSuccessRequest(Object result) {

        try {
            if (result instanceof UniversalResponse) {
                if (loadingDialog!=null)
                    loadingDialog.dismiss();
                // With tj false this is the SMS send reply: status 0 shows the server message, any
                // other status shows the generic failure text.
                if (!tj) {
                    UniversalResponse response = (UniversalResponse) result;
                    if (response.getStatus() == 0) {
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, getString(R.string.return_fail), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // With tj set, the log reply ends the login flow whatever its status. Nothing
                    // in this class clears tj, so later UniversalResponse results also take this
                    // branch.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (getIntent().getStringExtra("home") != null && getIntent().getStringExtra("home").equals("home")) {
                        intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                        this.finish();
                    } else {
                        this.finish();
                    }

                }
            }
        } catch (Exception e) {
            // A failure while handling the reply still closes the dialog and leaves the screen,
            // using the same home-extra rule as the success path.
            Log.e("Exception===>",String.valueOf(e.getMessage()));
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (getIntent().getStringExtra("home") != null && getIntent().getStringExtra("home").equals("home")) {
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                this.finish();
            } else {
                this.finish();
            }
        }
    }

    @Override
    protected void getSuccessRequest(int requestCode, String result) {

    }

    /**
     * 保持登录按钮不被软键盘遮挡
     */
    private void keepLoginBtnNotOver(final View root, final View subView) {
        // Runs on every layout pass of root, so opening or closing the keyboard moves the view
        // again each time.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The visible window frame ends above the keyboard, so screen height minus its
                // bottom gives the covered height.
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                // 屏幕高度
                int screenHeight = root.getRootView().getHeight();
                // 如果屏幕高度和Activity可见区域底部的差值大于200像素，则表示键盘显示中
                int heightDifference = screenHeight - r.bottom;// 虚拟键盘的高度
                // Worked example: screen 2000, frame bottom 1200, so difference 800, which is over
                // 200 and means keyboard shown. With root 1400, content 1000 and navigation bar 0,
                // abs is 400, so the view scrolls up by 400. With root 1800, content 900 and bar
                // 100, abs is 1000 and the result −200 is ignored.
                if (heightDifference > 200) {
                    int editTextBottom = subView.getHeight();// 内容区域的高度
                    int height = root.getHeight();
                    // abs is the empty space below the content plus the navigation bar; only the
                    // part of the keyboard height beyond that needs scrolling away.
                    int abs = height - editTextBottom + Util.getNavigationBarHeight(root.getContext());
                    int scollHeight = heightDifference - abs;
                    if (scollHeight > 0) {
                        root.scrollTo(0, scollHeight);
                    }
                } else {
                    // 键盘隐藏
                    root.scrollTo(0, 0);
                }
            }

        });
    }

    @Override
    public String getUnderstandableName() {
        return "登录页";
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isFinalUrl) {

    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    /**
     * One handler for all clickable views, dispatched by id; eventParams is filled only by the
     * cases that report an analytics event.
     */
    @OnClick({R.id.psw_login_view, R.id.quick_login_view, R.id.regiest, R.id.retrieve_password, R.id.left_view, R.id.code_btn, R.id.login, R.id.right_view, R.id.tiaokuan, R.id.xieyi})
    public void onViewClicked(View view) {
        Map<String, String> eventParams = new HashMap<>();
        switch (view.getId()) {
            // Password tab: shows the register link, hides the code button and the SMS hint, and
            // clears the SMS fields. The login button is disabled until the password watcher turns
            // it on again.
            case R.id.psw_login_view:
                quickLoginHint.setVisibility(View.GONE);
                regiest.setVisibility(View.VISIBLE);
                codeBtn.setVisibility(View.GONE);

                loginType = "pswLogin";
                pswLogin.setTextColor(getResources().getColor(R.color.login_red));
                quickLogin.setTextColor(getResources().getColor(R.color.login_black_text_1));
                pswLoginLine.setVisibility(View.VISIBLE);
                quickLoginLine.setVisibility(View.GONE);
                quickloginLayout.setVisibility(View.GONE);
                pswloginLayout.setVisibility(View.VISIBLE);
                login.setTextColor(getResources().getColor(R.color.login_btn_text));
                login.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_btn_frame));
                login.setClickable(false);
                quickPhone.setText("");
                verificationCode.setText("");
                break;
            // Mirror of the password tab. It clears the account and password fields instead and
            // disables the login button until a code is typed.
            case R.id.quick_login_view:
                quickLoginHint.setVisibility(View.VISIBLE);
                regiest.setVisibility(View.GONE);
                codeBtn.setVisibility(View.VISIBLE);
                loginType = "quickLogin";
                quickLogin.setTextColor(getResources().getColor(R.color.login_red));
                pswLogin.setTextColor(getResources().getColor(R.color.login_black_text_1));
                pswLoginLine.setVisibility(View.GONE);
                quickLoginLine.setVisibility(View.VISIBLE);
                quickloginLayout.setVisibility(View.VISIBLE);
                pswloginLayout.setVisibility(View.GONE);
                login.setTextColor(getResources().getColor(R.color.login_btn_text));
                login.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_btn_frame));
                login.setClickable(false);
                phone.setText("");
                password.setText("");
                break;
            case R.id.regiest:
                intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.retrieve_password:
                intent = new Intent(LoginActivity.this, RetrievePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.left_view:
                // Leaving from the home entry point clears all stored preferences, which logs out
                // any saved session, before opening MainActivity; otherwise the screen simply
                // closes.
                if (getIntent().getStringExtra("home") != null && getIntent().getStringExtra("home").equals("home")) {
                    SharedPreferences.Editor editor = getSharedPreferences("aldavik", MODE_PRIVATE).edit();
                    editor.clear();
                    editor.commit();
                    intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    this.finish();
                } else {
                    this.finish();
                }
                break;
            // The number must be non-empty and pass Util.isMobileNO before anything is sent;
            // either failure shows a toast and returns with the button still enabled.
            case R.id.code_btn:
                if (quickPhone.getText().toString().trim() == null || quickPhone.getText().toString().trim().equals("")) {
                    Toast.makeText(this, getString(R.string.regiest_phone_hint), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Util.isMobileNO(quickPhone.getText().toString().trim())) {
                    Toast.makeText(this, getString(R.string.regiest_phone_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled until the countdown reaches zero, which stops a second timer from being
                // started while one is running.
                codeBtn.setClickable(false);
                startTextTimer();
                // Removing dashes, spaces and colons turns the current date-time into digits only.
                // The same string is sent as "time" and mixed into the token.
                String time = Util.getNowdetailDate().replace("-", "").replace(" ", "").replace(":", "");
                SMSParam.put("tell", quickPhone.getText().toString().trim());
                SMSParam.put("zt", "login");
                SMSParam.put("time", time);
                SMSParam.put("tt", "1");
                // The request token is an MD5 of a constant prefix, the phone, "|", the purpose
                // "login" and the time string. The server can only match it if these parts and
                // their order stay exactly as sent.
                SMSParam.put("token", Util.getMD5Str("YOUR_SMS_TOKEN_SALT" + quickPhone.getText().toString().trim() + "|" + "login" + time));
                // The reply reaches getSuccessRequest(Object) while tj is still false, so it is
                // shown as a toast instead of closing the screen.
                getPostHttpRequest(SMSUrl, SMSParam, UniversalResponse.class, true);
                verificationCode.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(verificationCode, 0);
                break;
            case R.id.login:
                // Nothing is sent until the consent checkbox is ticked; the toast asks the user to
                // accept the user agreement and the privacy policy.
                if (!yinsicheck.isChecked()) {
                    Toast.makeText(LoginActivity.this, "您尚未同意《注册协议》与《隐私政策》", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is shown before validation, so each early return has to dismiss it
                // again.
                loadingDialog.show();
                if (loginType.equals("quickLogin")) {
                    if (quickPhone.getText().toString().trim().isEmpty() || verificationCode.getText().toString().trim().isEmpty()) {
                        Toast.makeText(this, "请先填写手机号码和验证码！", Toast.LENGTH_SHORT).show();
                        loadingDialog.dismiss();
                        return;
                    }
                    // Device and channel details come from the parameter and version helpers, and
                    // the service call runs asynchronously. The analytics event below is recorded
                    // right away, whether or not the login succeeds.
                    loginCode(quickPhone.getText().toString().trim(),verificationCode.getText().toString().trim(),LoginParameterUtilKt.getDeviceToken(this),LoginParameterUtilKt.getHannelId(this),LoginParameterUtilKt.getChannelId(this),
                            LoginParameterUtilKt.getDevice(),LoginParameterUtilKt.getDeviceId(this),VersionUtilKt.getAppVersionName(this));
                    eventParams.put("sms_login", "验证码登录" + Util.getAndroidId(this) + quickPhone.getText().toString().trim());
                    UMengHelper.onEvent(this, "login", eventParams);
                } else {
                    if (phone.getText().toString().trim().isEmpty() || password.getText().toString().trim().isEmpty()) {
                        Toast.makeText(this, "请先填写账号和密码！", Toast.LENGTH_SHORT).show();
                        loadingDialog.dismiss();
                        return;
                    }
                    loginAccount(phone.getText().toString().trim(),password.getText().toString().trim(),LoginParameterUtilKt.getDeviceToken(this),LoginParameterUtilKt.getHannelId(this),LoginParameterUtilKt.getChannelId(this),
                            LoginParameterUtilKt.getDevice(),LoginParameterUtilKt.getDeviceId(this),VersionUtilKt.getAppVersionName(this));
                    eventParams.put("sms_login", "密码登录" + Util.getAndroidId(this) + phone.getText().toString().trim());
                    UMengHelper.onEvent(this, "login", eventParams);
                }
                break;
            // Creates a fresh popup on each click and keeps its isShowing flag in step with the
            // dismiss listener. initView hides this button.
            case R.id.right_view:
                rightMenuView = new RightMenuView(this);
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        rightMenuView.isShowing = false;
                    }
                });
                rightMenuView.showAtLocation(findViewById(R.id.login_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                rightMenuView.isShowing = true;
                break;
            // Both policy links open WebHtmlActivity with a page address and a title, after
            // logging which link was clicked.
            case R.id.xieyi: {
                eventParams.put("click", "用户协议");
                UMengHelper.onEvent(this, "login", eventParams);

                Intent i = new Intent(this, WebHtmlActivity.class);
                i.putExtra("url", "https://m.trademark-shop.example/xieyi?id=2520");
                i.putExtra("title", "用户协议");
                startActivity(i);
            }
            break;
            case R.id.tiaokuan: {
                eventParams.put("click", "隐私政策");
                UMengHelper.onEvent(this, "login", eventParams);

                Intent i = new Intent(this, WebHtmlActivity.class);
                i.putExtra("url", "https://m.trademark-shop.example/xieyi?id=2521");
                i.putExtra("title", "隐私条款");
                startActivity(i);
            }
            break;
        }
    }

    /**
     * Posts a what = 1 message every second, starting one second after the call. The Timer thread
     * does not touch views; the Handler applies each tick on the main thread.
     */
    private void startTextTimer() {
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                codeHandler.sendMessage(message);
            }
        };
        codeTimer = new Timer(true);
        codeTimer.schedule(task, 1000, 1000);
    }

    /**
     * Seconds left before the code button is enabled again; reset to 60 when the countdown ends.
     */
    private int countdown = 60;
    /**
     * False while only SMS replies are expected; set to true just before the login log request so
     * its reply ends the activity.
     */
    private boolean tj = false;
    final Handler codeHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Worked count: the first tick shows 59, and after 60 ticks the count hits 0. The
                // timer then stops, the count returns to 60 and the button gets its label back.
                countdown--;
                if (countdown == 0) {
                    countdown = 60;
                    codeTimer.cancel();
                    codeBtn.setClickable(true);
                    codeBtn.setText(R.string.get_v_code);
                } else {
                    codeBtn.setText(countdown + "");
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer and drops queued ticks, so no tick updates codeBtn after the activity is
        // destroyed.
        if (codeTimer != null && codeHandler != null) {
            codeTimer.cancel();
            codeHandler.removeMessages(1);
        }
        if (rightMenuView != null) {
            rightMenuView.dismiss();
        }
    }

    /**
     * Code login call. The fixed "4" and the label text are sent with every request. The
     * Disposable from onSubscribe is not kept, so the request is not cancelled if the screen
     * closes.
     */
    private void loginCode(String phone,String code,String imei,String channel,String channelId,String model,String sn , String ver){
        service.loginByVerificationCode(phone,code,"4",imei,channelId,channel,"尚标APP验证码登录",model,sn,ver).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<LonginTokenResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LonginTokenResponse value) {
                        // A reply with no result goes through onError with code −5, so the user
                        // sees the same toast path as a network failure.
                        if (value.getResult()==null){
                            onError(new ResponseException(-5,"服务器返回空"));
                            return;
                        }
                        // The dialog is dismissed only after loginRequest has stored the session
                        // and posted the log.
                        loginRequest(value);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtil.showMsg(LoginActivity.this,e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Password version of loginCode, with the same parameter order and error handling; only the
     * service method and label text differ.
     */
    private void loginAccount(String phone,String password,String imei,String channel,String channelId,String model,String sn , String ver){
        service.loginAccount(phone,password,"4",imei,channelId,channel,"尚标APP密码登录",model,sn,ver).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<LonginTokenResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LonginTokenResponse value) {
                        if (value.getResult()==null){
                            onError(new ResponseException(-5,"服务器返回空"));
                            return;
                        }
                        loginRequest(value);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtil.showMsg(LoginActivity.this,e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Works the same in both login modes: it posts the usage log with tj set, then stores token,
     * profile, typed password and the checked address in shared preferences. getResult must not be
     * null here, which the onNext check guarantees.
     */
    private void loginRequest(LonginTokenResponse response1){
        if (loginType.equals("quickLogin")){

        }else {

        }
            tjParam.put("token", Util.getCRMTjToken());
            tjParam.put("source", "android_" + Util.GetVersion(this));
            tjParam.put("operate", "user");
            tjParam.put("action", "login");
            tjParam.put("label", response1.getResult().getUsername());
            tjParam.put("user_type", "1");
            tjParam.put("user", response1.getResult().getUsername());
            tjParam.put("operate_time", Util.dateToStamp());
            // Set before posting so the log's reply closes the screen in
            // getSuccessRequest(Object).
            tj = true;
            getPostHttpRequest( tjUrl, tjParam, UniversalResponse.class, false);

            List<AddrListResponse.Result> list = new ArrayList<>();
            try {
                if (response1.getResult().getAddress().toString() != null && !response1.getResult().getAddress().toString().equals(""))
                    list = gson.fromJson(response1.getResult().getAddress().toString(), new TypeToken<List<AddrListResponse.Result>>() {
                    }.getType());
            } catch (Exception e) {
                Log.e("Exception=======>",String.valueOf(e.getMessage()));
            }
            SharedPreferences.Editor editor = getSharedPreferences("aldavik", MODE_PRIVATE).edit();
            editor.putString("token", response1.getResult().getToken());
            editor.putString("token_time", Util.getNowdetailDate());
            editor.putString("usercontact", response1.getResult().getUsercontact());
            editor.putString("level", response1.getResult().getLevel());
            editor.putString("username", response1.getResult().getUsername());
            editor.putString("password", password.getText().toString().trim());
            editor.putString("face", response1.getResult().getFace());
            // A later checked address overwrites an earlier one, and addrid stores the list index
            // as text.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCheck() == 1) {
                    editor.putString("addr", list.get(i).getScity() + list.get(i).getAddress());
                    editor.putString("addrid", "" + i);
                    editor.putString("addr_name", list.get(i).getSname());
                    editor.putString("addr_phone", list.get(i).getStel());
                }
            }
            editor.putString("loginInfo", gson.toJson(response1));
            editor.commit();
            Toast.makeText(this,getString(R.string.return_success),Toast.LENGTH_SHORT).show();
    }
}
