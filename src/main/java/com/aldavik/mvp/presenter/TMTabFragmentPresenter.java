/*
 * Fetches banner ads and an attribute list for a tab fragment and hands each to its view. Both
 * methods create the web service lazily and run the call on the io scheduler. Results are
 * delivered on the main thread, and each subscription is registered with the base presenter.
 */
package com.aldavik.mvp.presenter;

import com.aldavik.entity.ADResult;
import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.SbattrrbuteResponse;
import com.aldavik.mvp.TMTabFragmentPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TMTabFragmentPresenter extends BasePresenterImpl<TMTabFragmentPage.View> implements TMTabFragmentPage.Presenter {

    /**
     * Shared by both request methods and created on the first call to either.
     */
    private ItalWebApi2Service service;


    public TMTabFragmentPresenter(TMTabFragmentPage.View view) {
        super(view);
    }

    @Override
    public void getData() {
        if (service == null) {
            service = ItalWebApi2Service.Factory.createService();
        }
        // Only this request shows the loading dialog; it is dismissed on completion and on error,
        // since onComplete does not run after onError.
        service.ADS(36, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ADResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoadingDialog();
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ADResult> response) {
                        // A null response or result is skipped silently, leaving the banner unset
                        // with no error shown.
                        if (response != null && null != response.getResult()) {
                            view.setBanner(response.getResult().getData(),false);
                        }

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
    public void getSbattrrbuteList() {
        if (service == null) {
            service = ItalWebApi2Service.Factory.createService();
        }
        // Runs without a loading dialog; the response is passed on as received, and failures go
        // only to handleException.
        service.sbattrrbuteList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SbattrrbuteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SbattrrbuteResponse response) {
                        view.saveSbattrrbuteList(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.handleException(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
