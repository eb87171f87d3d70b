/*
 * Loads the main fragment page: three ad slots (banner, logo and grid), the sbattrrbute list and
 * the business types, all requested at once. The five requests run in parallel on io threads and
 * report on the main thread, and each hands its payload to the view. One loading dialog covers all
 * of them. Each request sets its own completion flag when it finishes or fails and then calls
 * dismissDialog, which closes the dialog only once all five flags are set. The flags are fields,
 * so getData resets them before each round.
 */
package com.aldavik.mvp.presenter;

import com.aldavik.entity.ADResult;
import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.BusinessTypeResponse;
import com.aldavik.entity.SbattrrbuteResponse;
import com.aldavik.mvp.MainFragmentPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.CRMV2Service;
import com.aldavik.retrofit.ItalWebApi2Service;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainFragmentPagePresenter extends BasePresenterImpl<MainFragmentPage.View> implements MainFragmentPage.Presenter {

    /**
     * Both services are built on the first getData call and reused by later calls.
     */
    private CRMV2Service crmv2Service;
    private ItalWebApi2Service service;

    /**
     * One flag per request. A flag becomes true once its request has finished, whether it
     * succeeded or failed, and getData sets them all back to false.
     */
    private boolean bannerCompleted = false;
    private boolean logoCompleted = false;
    private boolean gridCompleted = false;
    private boolean bizTypeCompleted = false;
    private boolean sbattrrbuteListCompleted = false;

    public MainFragmentPagePresenter(MainFragmentPage.View view) {
        super(view);
    }

    @Override
    public void getData() {
        if (service == null) service = ItalWebApi2Service.Factory.createService();
        if (crmv2Service == null) crmv2Service = CRMV2Service.Factory.createService();
        // Resetting the flags makes a repeated getData wait for all five new requests. Otherwise
        // flags left true from the previous round would let the dialog close as soon as the first
        // new request ended.
        bannerCompleted = logoCompleted = gridCompleted = bizTypeCompleted = sbattrrbuteListCompleted = false;

        // Shown once for all five requests and closed only through dismissDialog, never directly
        // by an observer.
        view.showLoadingDialog();


        // banner ads
        service.ADS(174, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ADResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ADResult> adResultBaseResponse) {
                        // A null response or result is skipped without notice. The flag is still
                        // set in onComplete, so the dialog can close.
                        if (adResultBaseResponse != null && adResultBaseResponse.getResult() != null)
                            view.setBanner(adResultBaseResponse.getResult().getData(), false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error must set the flag too, or this request would never count as
                        // finished and the dialog would stay open. The dialog check runs before
                        // the error is passed to the view.
                        bannerCompleted = true;
                        dismissDialog();
                        view.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        bannerCompleted = true;
                        dismissDialog();
                    }
                });

        // logo ads
        service.ADS(176, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ADResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ADResult> adResultBaseResponse) {
                        if (adResultBaseResponse != null && adResultBaseResponse.getResult() != null)
                            view.setLogo(adResultBaseResponse.getResult().getData(), false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        logoCompleted = true;
                        dismissDialog();
                        view.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        logoCompleted = true;
                        dismissDialog();
                    }
                });


        // grid ads
        service.ADS(169, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ADResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ADResult> adResultBaseResponse) {
                        if (adResultBaseResponse != null && adResultBaseResponse.getResult() != null)
                            view.setGrid(adResultBaseResponse.getResult().getData(), false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        gridCompleted = true;
                        dismissDialog();
                        view.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        gridCompleted = true;
                        dismissDialog();
                    }
                });

        service.sbattrrbuteList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SbattrrbuteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SbattrrbuteResponse sbattrrbuteResponse) {
                        // The response goes to the view unchanged, with no null check, unlike the
                        // ad responses.
                        view.saveSbattrrbuteList(sbattrrbuteResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        sbattrrbuteListCompleted = true;
                        dismissDialog();
                        view.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        sbattrrbuteListCompleted = true;
                        dismissDialog();
                    }
                });

        // Business types come from the CRM service rather than the web API, but they count toward
        // the same dialog.
        crmv2Service.bizType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessTypeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BusinessTypeResponse businessTypeResponse) {
                        view.saveBizType(businessTypeResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        bizTypeCompleted = true;
                        dismissDialog();
                        view.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        bizTypeCompleted = true;
                        dismissDialog();
                    }
                });



    }

    /**
     * Closes the dialog only when all five requests have finished. For example, if banner, logo,
     * grid and the sbattrrbute list are done but the business-type call is still running, this
     * does nothing. The business-type onComplete or onError then sets the last flag, and that call
     * closes the dialog.
     */
    private void dismissDialog() {
        if (bannerCompleted && gridCompleted  && bizTypeCompleted && sbattrrbuteListCompleted && logoCompleted) {
            view.dismissLoadingDialog();
        }
    }
}
