/*
 * Fetches the business list for an id and hands it to the view. The loading dialog shows on
 * subscribe and hides on completion or error. The service is built on first use and reused
 * afterwards.
 */
package com.aldavik.mvp.presenter;

import com.aldavik.entity.BusListResponse;
import com.aldavik.mvp.BusListPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.NewApiService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BusListPresenter extends BasePresenterImpl<BusListPage.View> implements BusListPage.Presenter {
    private NewApiService service;

    public BusListPresenter(BusListPage.View view) {
        super(view);
    }

    @Override
    public void getbusList(String id) {
        getService()
                .getBusList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered before the dialog is shown, the same
                        // order BusDatialPresenter uses.
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(BusListResponse busListResponse) {
                        view.showGetBusListSuccessful(busListResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is reported and the dialog hidden, then null is passed so the
                        // view can treat the list load as failed.
                        view.handleException(e);
                        view.dismissLoadingDialog();
                        view.showGetBusListSuccessful(null);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoadingDialog();
                    }
                });
    }

    private NewApiService getService() {
        if (service == null) {
            service = NewApiService.Factory.createService();
        }
        return service;
    }
}
