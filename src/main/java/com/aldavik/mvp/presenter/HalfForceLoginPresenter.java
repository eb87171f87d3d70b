/*
 * Requests a login verification code for a phone number, logs in with that code, and runs a
 * 60-second countdown that the view displays. Network calls run on io threads through services
 * that are created on first use and then reused. Results come back to the view on the Android main
 * thread, and a loading dialog is shown and hidden around each request. After a successful login
 * the result goes to the view, a login record is sent to the CRM service, and only then is
 * finishRequest called.
 */
package com.aldavik.mvp.presenter;

import com.aldavik.entity.BaseCRMResponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.entity.UniversalResponse;
import com.aldavik.mvp.HalfForceLoginPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.CRMV2Service;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.retrofit.custom.ResponseException;
import com.aldavik.util.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HalfForceLoginPresenter extends BasePresenterImpl<HalfForceLoginPage.View> implements HalfForceLoginPage.Presenter {


    /**
     * Length of the countdown in seconds. startTimeTask emits 60, 59, … 0 and stops on the first
     * negative value.
     */
    private static final long COUNTDOWN_SECONDS = 60;

    /**
     * Built by getService on first use and reused by every later request from this presenter.
     */
    private ItalWebApi2Service service;
    private CRMV2Service crmv2Service;

    public HalfForceLoginPresenter(HalfForceLoginPage.View view) {
        super(view);
    }

    @Override
    public void getVerificationCode(String tel) {
        // Strips the separators from the current date-time text. The same value is sent as the
        // date parameter and is also part of the signed text, so both must come from this one
        // variable.
        String date = Util.getNowdetailDate().replace("-", "").replace(" ", "").replace(":", "");
        String appId = "1";
        // request signature: MD5 of salt, phone number, action and timestamp
        String sign = Util.getMD5Str("SIGN_SALT_PLACEHOLDER" + tel + "|login" + date);
        // The action name login is sent as a request field and also appears inside the signed
        // text, so the two should be kept in step.
        getService().getVerificationCode(tel, "login", date, appId, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<UniversalResponse, String>() {
                    @Override
                    public String apply(UniversalResponse response) throws Exception {
                        // Only the message text reaches the view. The status is not checked here,
                        // so any reply that arrives is shown as a normal message rather than going
                        // to handleException.
                        return response.getMsg();
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets the base presenter cancel the request.
                        // The dialog opens here because onSubscribe fires as soon as the chain is
                        // subscribed.
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        view.showResponseMsg(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissLoadingDialog();
                        view.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoadingDialog();
                    }
                });

    }

    @Override
    public void login(String type, String verification, String loginName, String channel,
                      String osVersion, String model, String appVersion, String appId) {
        // The chain changes threads twice. It checks the result and notifies the view on the main
        // thread, sends the statistics log from an io thread, and then returns to the main thread
        // for completion.
        getService()
                .loginByVerificationCode(type, verification, "4"
                        , loginName, osVersion, channel, "尚标APP验证码登录", model, appVersion, appId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    // A missing result becomes a ResponseException with code -5. It then reaches
                    // onError, which closes the dialog and calls handleException, instead of
                    // failing with a null in the next step.
                    if (response.getResult() == null) {
                        throw new ResponseException(-5, "服务器返回空");
                    }
                    // The view hears of success here, before the statistics step and before
                    // onComplete, so loginSuccess has already run even if a later step fails.
                    view.loginSuccess(response);
                    return response.getResult();
                })
                .observeOn(Schedulers.io())
                .map(result -> {
                    // CRMStatistics only starts its own request and returns at once. Its result
                    // and errors never reach this chain, so the username is passed on either way.
                    CRMStatistics(result);
                    return result.getUsername();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    // The emitted username is not used. The flow ends in onComplete, which closes
                    // the dialog and calls finishRequest.
                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissLoadingDialog();
                        view.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoadingDialog();
                        view.finishRequest();
                    }
                });
    }

    /**
     * Sends one login record to the CRM service with a token from Util, android_ plus the view's
     * version, the username twice, and a timestamp. The outcome and any error are ignored by the
     * empty observer.
     */
    private void CRMStatistics(LonginTokenResponse.Result result) {
        getCrmv2Service().saveLog(Util.getCRMTjToken(), "android_" + view.getVersion(), "user", "login",
                result.getUsername(), "1", result.getUsername(), Util.dateToStamp())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseCRMResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseCRMResponse response) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void startTimeTask() {
        // interval emits 0, 1, 2, … once per second, starting one second after subscription. The
        // map turns tick n into 60 - n, so the view first sees 60 and sees 0 after 61 seconds.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return COUNTDOWN_SECONDS - aLong;
                    }
                })
                .subscribe(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Tick 61 maps to -1 and ends the countdown. Disposing also stops the
                        // interval, so no more ticks arrive.
                        if (aLong < 0) {
                            dispose();
                        } else {
                            // If the view has been cleared, the timer disposes itself, because
                            // this observer is not passed to addDisposable.
                            if (view == null) {
                                dispose();
                            } else {
                                view.onTimeTaskExec(aLong);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the web API service on the first call and returns the same instance on later calls.
     */
    private ItalWebApi2Service getService() {
        if (service == null) {
            service = ItalWebApi2Service.Factory.createService();
        }
        return service;
    }

    private CRMV2Service getCrmv2Service() {
        if (crmv2Service == null) {
            crmv2Service = CRMV2Service.Factory.createService();
        }
        return crmv2Service;
    }
}
