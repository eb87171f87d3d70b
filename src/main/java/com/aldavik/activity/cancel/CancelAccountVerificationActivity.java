/*
 * Middle step of account cancellation: the user requests a verification code for the account from
 * the "account" extra, then enters the code to confirm. sendVCode starts a 60-second countdown on
 * the code button and requests the code with a token that Md5Encoder builds from a formatted
 * string containing the account. verifyAccount checks the entered code with the server; on status
 * 0 it opens CancelAccountSubmitActivity with the same account and keeps this screen on the back
 * stack. Both requests run on an io thread and report on the main thread, and errors appear as a
 * toast of the exception message.
 */
package com.aldavik.activity.cancel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavik.activity.R;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.BaseResponse;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.util.Md5Encoder;
import com.aldavik.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//注销账号 验证账号
public class CancelAccountVerificationActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivBack)
    ImageView back;
    @BindView(R.id.tvPhone)
    TextView phone;
    @BindView(R.id.tvOk)
    TextView submit;
    @BindView(R.id.tvVCode)
    TextView tvVCode;
    @BindView(R.id.etVCode)
    TextView etVCode;
    /**
     * The countdown length is in milliseconds: 60 * 1000 = 60000, which is 60 seconds at one tick
     * per 1000 ms interval.
     */
    public static final int COUNT_DOWN_FUTURE = 60 * 1000;
    public static final int COUNT_DOWN_INTERVAL = 1000;

    private String account;
    private CountDownTimer mTimer;

    @Override
    protected void getSuccessRequest(Object o) {

    }

    @Override
    protected void getSuccessRequest(String str) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isThum) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account_verification);
        ButterKnife.bind(this);
        account = getIntent().getStringExtra("account");

        phone.setText(getString(R.string.current_account, account));
        title.setText(R.string.cancel_account);

        back.setOnClickListener(v -> finish());
        tvVCode.setOnClickListener(v -> sendVCode());
        submit.setOnClickListener(v -> verifyAccount());
    }

    private void sendVCode() {
        // The countdown starts before the request is made, so it runs even when the request fails.
        startCountDown();
        String token = Md5Encoder.getMd5String(getString(R.string.token, account));
        ItalWebApi2Service.Factory.createService()
                .sendVCode(account, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Success shows a toast; any other status shows nothing, and the countdown
                        // keeps running.
                        if (response.getStatus() == 0) {
                            ToastUtil.showMsg(CancelAccountVerificationActivity.this, "发送成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMsg(CancelAccountVerificationActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void startCountDown() {
        // The button stays unclickable until onFinish, so its listener cannot call start again
        // while a countdown is running.
        tvVCode.setClickable(false);
        // The timer is created once and then reused; each later start() runs a fresh full
        // countdown.
        if (mTimer == null) {
            mTimer = new CountDownTimer(COUNT_DOWN_FUTURE, COUNT_DOWN_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left come from integer division, so 59999 ms / 1000 shows
                    // "59s".
                    tvVCode.setText(millisUntilFinished / COUNT_DOWN_INTERVAL + "s");
                }

                @Override
                public void onFinish() {
                    tvVCode.setClickable(true);
                    tvVCode.setText("再次发送验证码");
                }
            };
        }
        mTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating tvVCode after the activity is destroyed;
        // mTimer is still null if no code was ever requested.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void verifyAccount() {
        String vCode = etVCode.getText().toString().trim();
        // The code is trimmed first, so input of only spaces is also rejected before any request
        // is made.
        if (vCode.isEmpty()) {
            ToastUtil.showMsg(this, "请输入验证码");
            return;
        }

        ItalWebApi2Service.Factory.createService()
                .verifyAccount(account, vCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Only status 0 moves on; otherwise the user stays on this screen with no
                        // message.
                        if (response.getStatus() == 0) {
                            Intent intent = new Intent(CancelAccountVerificationActivity.this, CancelAccountSubmitActivity.class);
                            intent.putExtra("account", account);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMsg(CancelAccountVerificationActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
