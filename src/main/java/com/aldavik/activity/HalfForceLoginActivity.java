/*
 * Runs a login screen that signs in with a phone number and an SMS code. The code button checks
 * the number, starts the presenter's countdown and requests a code; the countdown then reports
 * each tick through onTimeTaskExec. The login button requires the agreement checkbox and both
 * fields before it calls presenter.login. loginSuccess saves the token, profile and checked
 * address to shared preferences, and finishRequest picks where to go next. Intent extras (home,
 * tm, skipable, hide, position, ADItem, topConsultation) decide whether the page returns a result
 * or opens MainActivity, and a layout listener scrolls the form above the soft keyboard.
 */
package com.aldavik.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavik.R;
import com.aldavik.entity.ADItem;
import com.aldavik.entity.AddrListResponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.mvp.HalfForceLoginPage;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.HalfForceLoginPresenter;
import com.aldavik.activity.ui.main.MainActivity;
import com.aldavik.umeng.UMengHelper;
import com.aldavik.util.LoginParameterUtilKt;
import com.aldavik.activity.common.utils.bar.SystemBarUtils;
import com.aldavik.util.SystemUtil;
import com.aldavik.util.Util;
import com.aldavik.util.VersionUtilKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HalfForceLoginActivity extends BasePresenterActivity<HalfForceLoginPage.Presenter> implements TextWatcher,HalfForceLoginPage.View {

    @BindView(R.id.quick_phone)
    EditText quickPhone;
    @BindView(R.id.code_btn)
    TextView codeBtn;
    @BindView(R.id.verification_code)
    EditText verificationCode;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.quicklogin_layout)
    LinearLayout quickloginLayout;
    @BindView(R.id.login_bg)
    ImageView loginBg;
    @BindView(R.id.tourist_visit)
    TextView touristVisit;
    @BindView(R.id.yinsicheck)
    CheckBox yinsicheck;
    @BindView(R.id.rel_content)
    LinearLayout relContent;
    @BindView(R.id.login_layout)
    LinearLayout loginLayout;


    @BindView(R.id.quick_login_hint)
    TextView quickLoginHint;
    /**
     * Parses the address JSON in loginSuccess and also serializes the whole login response for
     * storage.
     */
    private Gson gson;

    /**
     * Reused for every navigation or result intent this page builds.
     */
    private Intent intent;
    /**
     * Position extra, defaulting to -1. It is passed back in the result unchanged.
     */
    private int mPosition;
    private boolean mTopConsultation;
    /**
     * Defaults to true; when false, the tourist button closes the page without setting a result.
     */
    private boolean skipable;
    private ADItem mADItem;
    /**
     * When true, the tourist button is hidden, so the user cannot skip login from this page.
     */
    private boolean hide;

    /**
     * Starts the page for a result. No position or ADItem extra is set here, so a returned result
     * carries position -1 and a null bean.
     */
    public static void actionStringStart(Activity context,boolean topConsultation,int requestCode) {
        Intent intent = new Intent(context, HalfForceLoginActivity.class);
        intent.putExtra("topConsultation",topConsultation);
        context.startActivityForResult(intent,requestCode);
    }

    /**
     * Uses the fragment's startActivityForResult, so the result is delivered to that fragment and
     * not to its host activity.
     */
    public static void actionStringStart(Fragment fragment, Context context,boolean topConsultation,int requestCode) {
        Intent intent = new Intent(context, HalfForceLoginActivity.class);
        intent.putExtra("topConsultation",topConsultation);
        fragment.startActivityForResult(intent,requestCode);
    }

    /**
     * Starts the page without asking for a result, hides the tourist button and sets
     * topConsultation to true.
     */
    public static void actionStringStart(Activity context) {
        Intent intent = new Intent(context, HalfForceLoginActivity.class);
        intent.putExtra("hide",true);
        intent.putExtra("topConsultation",true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made translucent before the layout is inflated.
        SystemBarUtils.translucentStatusBar(this);
        setContentView(R.layout.half_force_login);
        ButterKnife.bind(this);
        gson = new Gson();
        initView();
        mPosition = getIntent().getIntExtra("position",-1);
        skipable = getIntent().getBooleanExtra("skipable",true);
        mADItem = (ADItem) getIntent().getSerializableExtra("ADItem");
        mTopConsultation = getIntent().getBooleanExtra("topConsultation",false);
        hide = getIntent().getBooleanExtra("hide",false);
        if(hide){
            touristVisit.setVisibility(View.GONE);
        }
    }

    private void initView() {
        keepLoginBtnNotOver(loginLayout,relContent);
        quickPhone.addTextChangedListener(this);
        verificationCode.addTextChangedListener(this);
    }

    @OnClick({R.id.code_btn, R.id.login, R.id.tiaokuan, R.id.tourist_visit,R.id.xieyi})
    public void onClick(View view) {
        Map<String, Object> param = new HashMap<>();
        switch (view.getId()) {
            case R.id.code_btn:
                // The empty check comes before the format check, so each failure shows its own
                // message.
                if (!TextUtils.isEmpty(quickPhone.getText().toString().trim())) {
                    if (Util.isMobileNO(quickPhone.getText().toString().trim())) {
                        // The button stays unclickable until onTimeTaskExec reports 0.
                        codeBtn.setClickable(false);
                        presenter.startTimeTask();
                        presenter.getVerificationCode(quickPhone.getText().toString().trim());
                        verificationCode.requestFocus();
                        // Moves focus to the code field and opens the keyboard so the user can
                        // type the code straight away.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(verificationCode, 0);
                    } else {
                        Toast.makeText(this, getString(R.string.regiest_phone_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.regiest_phone_hint), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login:
                // The break skips the login request whenever the agreement box is unchecked.
                if(!yinsicheck.isChecked()){
                    Toast.makeText(this,"您尚未同意《注册协议》与《隐私政策》",Toast.LENGTH_SHORT).show();
                    break;
                }
                String quickPhoneStr = quickPhone.getText().toString().trim();
                String verificationCodeStr = verificationCode.getText().toString().trim();
                if (TextUtils.isEmpty(quickPhoneStr) || TextUtils.isEmpty(verificationCodeStr)) {
                    Toast.makeText(this, "请先填写手机号码和验证码！", Toast.LENGTH_SHORT).show();
                } else {
                    //登录请求
                    presenter.login(quickPhoneStr, verificationCodeStr, LoginParameterUtilKt.getDeviceToken(this), LoginParameterUtilKt.getHannelId(this)
                            , LoginParameterUtilKt.getChannelId(this), LoginParameterUtilKt.getDevice(), LoginParameterUtilKt.getDeviceId(this)
                            , VersionUtilKt.getAppVersionName(this));
                    // The event value joins a label, the Android ID and the trimmed phone number
                    // into a single string.
                    param.put("sms_login", "验证码登录" +Util.getAndroidId(this) + quickPhone.getText().toString().trim());
                    UMengHelper.onEvent(this, "login", param);
                }
                break;
            case R.id.xieyi:
                param.put("click", "用户协议");
                UMengHelper.onEvent(this, "login", param);
                // Opens the agreement page in WebHtmlActivity, passing its URL and title as
                // extras; the privacy case below does the same with a different id.
                Intent xieyitoinstance = new Intent(this, WebHtmlActivity.class);
                xieyitoinstance.putExtra("url", "https://m.brandsite-cn.example/xieyi?id=2520");
                xieyitoinstance.putExtra("title", "注册协议");
                startActivity(xieyitoinstance);
                break;
            case R.id.tiaokuan:
                param.put("click", "隐私政策");
                UMengHelper.onEvent(this, "login", param);
                Intent yinsitoinstance = new Intent(this, WebHtmlActivity.class);
                yinsitoinstance.putExtra("url", "https://m.brandsite-cn.example/xieyi?id=2521");
                yinsitoinstance.putExtra("title", "隐私政策");
                startActivity(yinsitoinstance);
                break;
            case R.id.tourist_visit:
                // A "home" extra of "home" opens MainActivity and closes the page. Otherwise a
                // skipable page returns RESULT_OK with position, bean and topConsultation, and a
                // non-skipable page just finishes with the default cancelled result.
                if (getIntent().getStringExtra("home") != null && getIntent().getStringExtra("home").equals("home")) {
                    intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if(skipable){
                        intent = new Intent();
                        intent.putExtra("position",mPosition);
                        intent.putExtra("bean",mADItem);
                        intent.putExtra("topConsultation",mTopConsultation);
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
                break;
        }
    }

    /***
     * 键盘弹起，保证登录按钮不被遮挡的监听事件
     */
    private void keepLoginBtnNotOver(final View root, final View subView) {
        // The listener runs on every global layout pass, not only when the keyboard changes, so
        // the scroll is recomputed each time.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取root在窗体的可视区域
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                //若不可视区域高度大于200，则键盘显示
                if (rootInvisibleHeight > 200) {
                    //需要滚动的距离
                    int scrollHeight = rootInvisibleHeight - (root.getHeight() - subView.getHeight()) - Util.getNavigationBarHeight(root.getContext());
                    // Worked example: a 2000 px root view whose visible frame ends at 1200 gives a
                    // hidden height of 800. With root 1800 tall, subView 1400 and a 100 px
                    // navigation bar, scrollHeight is 800 − 400 − 100 = 300, so root scrolls up
                    // 300 px. A result of zero or less leaves the current scroll as it is.
                    if (scrollHeight > 0) {
                        root.scrollTo(0, scrollHeight);

                    }
                } else {
                    //键盘隐藏
                    root.scrollTo(0, 0);


                }
            }
        });
    }

    @Override
    public HalfForceLoginPage.Presenter initPresenter() {
        return new HalfForceLoginPresenter(this);
    }


    /**
     * Fixed page name handed to the base activity.
     */
    @Override
    public String getUnderstandableName() {
        return "欢迎登陆页";
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both text fields share this watcher. The login background turns red only when both trimmed
     * fields are non-empty; the button stays clickable either way, and onClick checks the fields
     * again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(quickPhone.getText().toString().trim())
                && !TextUtils.isEmpty(verificationCode.getText().toString().trim())) {
            login.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_btn_red_frame));
        } else {
            login.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_half_btn_frame));
        }
    }


    @Override
    public void showResponseMsg(String msg) {
        showMsg(msg);
    }

    @Override
    public void loginSuccess(LonginTokenResponse loginTokenResponse) {
        // Starts as an empty list, so an empty address string or a parse failure writes no address
        // keys.
        List<AddrListResponse.Result> collection = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(loginTokenResponse.getResult().getAddress())) {
                collection = gson.fromJson(loginTokenResponse.getResult().getAddress(), new TypeToken<List<AddrListResponse.Result>>() {
                }.getType());
            }
        } catch (Exception e) {
            // Parse errors are only logged; the token and profile are still saved.
            Log.e(HalfForceLoginActivity.class.getSimpleName(), String.valueOf(e.getMessage()));
        }
        // All keys are written to the private "aldavik" preferences file.
        SharedPreferences sp = getSharedPreferences("aldavik",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", loginTokenResponse.getResult().getToken());
        editor.putString("token_time", Util.getNowdetailDate());
        editor.putString("usercontact", loginTokenResponse.getResult().getUsercontact());
        editor.putString("level", loginTokenResponse.getResult().getLevel());
        editor.putString("username", loginTokenResponse.getResult().getUsername());
        editor.putString("face", loginTokenResponse.getResult().getFace());
        // Each address with check equal to 1 overwrites the address keys, so when several are
        // checked the last one wins. addrid stores that entry's list index as a string.
        for (int i = 0; i < collection.size(); i++) {
            if (collection.get(i).getCheck() == 1) {
                editor.putString("addr", collection.get(i).getScity() + collection.get(i).getAddress());
                editor.putString("addrid", i + "");
                editor.putString("addr_name", collection.get(i).getSname());
                editor.putString("addr_phone", collection.get(i).getStel());
            }
        }
        // Stores the full response as JSON alongside the separate keys above.
        editor.putString("loginInfo", gson.toJson(loginTokenResponse));
        // commit writes the changes to disk synchronously on the calling thread.
        editor.commit();
    }

    @Override
    public void onTimeTaskExec(long time) {
        // A tick of 0 ends the countdown: the button becomes clickable again and shows its label.
        // Any other tick shows the seconds left.
        if (time == 0) {
            codeBtn.setClickable(true);
            codeBtn.setText(R.string.get_v_code);
        } else {
            codeBtn.setText(String.valueOf(time));
        }
    }

    @Override
    public String getIP() {
        return SystemUtil.getIpAddr(this);
    }

    @Override
    public String getVersion() {
        return Util.GetVersion(this);
    }

    /**
     * Chooses one of three exits. A "home" extra opens MainActivity. A "tm" extra returns msg "1".
     * Otherwise the page returns position, bean and topConsultation so the caller can resume what
     * it was doing.
     */
    @Override
    public void finishRequest() {
        if (getIntent().getStringExtra("home") != null && getIntent().getStringExtra("home").equals("home")) {
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            if (getIntent().getStringExtra("tm") != null && getIntent().getStringExtra("tm").equals("tm")) {
                intent = new Intent();
                intent.putExtra("msg", "1");
                setResult(RESULT_OK, intent);
            } else {
                intent = new Intent();
                intent.putExtra("position",mPosition);
                intent.putExtra("bean",mADItem);
                intent.putExtra("topConsultation",mTopConsultation);
                setResult(RESULT_OK, intent);
            }
        }
        // The page finishes on every path, including after MainActivity is started.
        finish();
    }

}
