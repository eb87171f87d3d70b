/*
 * Resets a password on the registration layout. The code request and the reset request share one
 * success callback. The resetting flag, set just before each request, tells getSuccessRequest
 * which one answered. Sending a code also starts a 60-second lockout on the code button. A
 * successful reset closes the screen, while a sent code leaves it open for entry.
 */
package com.aldavik.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.aldavik.base.BaseActivity;
import com.aldavik.entity.UniversalResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码: the phone gets an SMS code (sms/send, zt "findpwd"); the code and a new password then
 * reset the account's password (mem/resetpass). Laid out like the registration screen.
 */
public class RetrievePasswordActivity extends BaseActivity implements View.OnClickListener {
    private EditText phone, password, verificationCode;
    private TextView codeHint, codeTime;
    private View subVerificationCode;
    /**
     * The code request goes to the SMS host, while the reset goes to the main API host.
     */
    private String SMSUrl = UtilString.SMSUrl + "sms/send";
    private String resetUrl = UtilString.newUrl + "mem/resetpass";
    /**
     * Kept so onDestroy can cancel the countdown.
     */
    private CountDownTimer codeTimer;
    /** Whether the request under way is the reset (else the code). */
    private boolean resetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.retrieve_password));
        findViewById(R.id.right_view).setVisibility(View.GONE);
        phone = (EditText) findViewById(R.id.regiest_phone);
        password = (EditText) findViewById(R.id.password);
        verificationCode = (EditText) findViewById(R.id.verification_code);
        codeHint = (TextView) findViewById(R.id.code_hint);
        codeTime = (TextView) findViewById(R.id.code_time);
        subVerificationCode = findViewById(R.id.sub_verification_code);
        findViewById(R.id.left_view).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        subVerificationCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone is read and trimmed once for both buttons.
        String tel = phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.sub_verification_code:
                // An empty field gets the "enter phone" hint. Any other invalid value gets the
                // format error.
                if (!Util.isMobileNO(tel)) {
                    Toast.makeText(this, getString(tel.isEmpty() ? R.string.regiest_phone_hint : R.string.regiest_phone_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Strips dashes, spaces and colons from the current time string, leaving only its
                // digits.
                String now = Util.getNowdetailDate().replace("-", "").replace(" ", "").replace(":", "");
                Map<String, String> SMSParam = new HashMap<>();
                SMSParam.put("tell", tel);
                SMSParam.put("zt", "findpwd");
                SMSParam.put("time", now);
                SMSParam.put("tt", "1");
                // The token is the MD5 of a fixed prefix, the phone, "|", "findpwd" and the same
                // time string sent as "time". The hashed time and the sent one therefore always
                // match.
                SMSParam.put("token", Util.getMD5Str("SMS_SIGN_SALT_PLACEHOLDER" + tel + "|" + "findpwd" + now));
                // Set before the request so the shared callback treats the answer as a sent code.
                resetting = false;
                getPostHttpRequest(SMSUrl, SMSParam, UniversalResponse.class, true);
                // The lockout starts as soon as the request is sent, whatever the answer.
                startCountdown();
                break;
            case R.id.submit:
                String pass = password.getText().toString().trim();
                String code = verificationCode.getText().toString().trim();
                // Checks run in order: phone, then code, then password. Only the first failure is
                // reported, and no request is sent.
                if (!Util.isMobileNO(tel)) {
                    Toast.makeText(this, getString(tel.isEmpty() ? R.string.regiest_phone_hint : R.string.regiest_phone_error), Toast.LENGTH_SHORT).show();
                } else if (code.isEmpty()) {
                    Toast.makeText(this, getString(R.string.verification_code_hint), Toast.LENGTH_SHORT).show();
                } else if (!Util.isPassword(pass)) {
                    // The password rules live in Util.isPassword. An empty field gets the hint,
                    // and anything else that fails gets the length message.
                    Toast.makeText(this, getString(pass.isEmpty() ? R.string.regiest_password_hint : R.string.regiest_password_length), Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> param = new HashMap<>();
                    param.put("username", tel);
                    param.put("code", code);
                    param.put("userpass", pass);
                    // Set before the request so a successful answer closes the screen.
                    resetting = true;
                    getPostHttpRequest(resetUrl, param, UniversalResponse.class, true);
                }
                break;
        }
    }

    /** The code button stays off for 60 seconds, showing the seconds left. */
    private void startCountdown() {
        subVerificationCode.setClickable(false);
        subVerificationCode.setBackgroundResource(R.drawable.btn_code_gray_frame);
        codeTime.setVisibility(View.VISIBLE);
        // The timer runs 60000 ms with a tick every 1000 ms. Each tick shows whole seconds left,
        // e.g. 59500 ms shows "59".
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeTime.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The button is re-enabled and the counter hidden only when the full minute has
                // passed.
                subVerificationCode.setClickable(true);
                subVerificationCode.setBackgroundResource(R.drawable.btn_green_frame);
                codeTime.setVisibility(View.GONE);
            }
        }.start();
    }

    /** Answers that passed (status 0): the code was sent, or the password was reset. */
    @Override
    protected void getSuccessRequest(Object result) {
        UniversalResponse response = (UniversalResponse) result;
        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
        // Only a successful reset closes the screen. After a sent code the user still has to enter
        // it.
        if (resetting) {
            finish();
        }
    }

    @Override
    protected void getSuccessRequest(String result) {
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean bool) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating views of a destroyed screen.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }
}
