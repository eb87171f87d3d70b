/*
 * Fetches one business's details and submits a phone-related form, using two separate
 * NewApiService instances, one from createService and one from createSubService. Each instance is
 * built on first use. Both requests run on an IO thread and report on the main thread; the loading
 * dialog is shown on subscribe and hidden on completion or error. On error the view first reports
 * the exception and then receives a failure signal (a null detail or false), so it can reset its
 * state.
 */
package com.aldavik.mvp.presenter;

import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.BusDetailResponse;
import com.aldavik.mvp.BusDatialPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.NewApiService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class BusDatialPresenter extends BasePresenterImpl<BusDatialPage.View> implements BusDatialPage.Presenter {
    private NewApiService service;
    /**
     * A separate instance from createSubService, used only by commitTEL.
     */
    private NewApiService subService;
    public BusDatialPresenter(BusDatialPage.View view) {
        super(view);
    }

    @Override
    public void getbusiness(Map<String, String> map) {
        // Each request parameter is read from the map by key and passed by position, so a missing
        // key passes null.
        getService().getBusiness(map.get("user_id"),map.get("device_id"),map.get("system_os"),map.get("timestamp"),
                map.get("inline_code"),map.get("channel_id"),map.get("hannel_id"),map.get("reg_source"),
                map.get("device"),map.get("android_id"),map.get("version"),map.get("id"),map.get("way"),map.get("sign"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(BusDetailResponse busDetailResponse) {
                        view.showGetBusinessSuccessful(busDetailResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the error is shown, null is passed so the view learns the detail
                        // load ended without data.
                        view.handleException(e);
                        view.dismissLoadingDialog();
                        view.showGetBusinessSuccessful(null);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void commitTEL(Map<String, String> map) {
        // The whole map is sent as is, unlike getbusiness, which picks out named keys.
        getSubService().ctels(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Any emitted response counts as success; its contents are not checked
                        // here.
                        view.showCommitTELSuccessful(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.handleException(e);
                        view.dismissLoadingDialog();
                        view.showCommitTELSuccessful(false);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Built on first use and reused afterwards.
     */
    private NewApiService getService(){
        if(service==null){
            service= NewApiService.Factory.createService();
        }
        return service;
    }
    private NewApiService getSubService(){
        if(subService==null){
            subService= NewApiService.Factory.createSubService();
        }
        return subService;
    }

}
