package com.aldavik.mvp.base.impl;

import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;
import com.aldavik.retrofit.ItalWebApi2Service;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the presenters: holds the view until detach, collects the subscriptions of its calls and
 * disposes of them on detach, and refreshes the stored login (mem/ginfo).
 */
public abstract class BasePresenterImpl<V extends BaseView> implements BasePresenter {
    protected V view;
    private CompositeDisposable disposables;

    public BasePresenterImpl(V view) {
        this.view = view;
    }

    @Override
    public void detach() {
        unDisposable();
        view = null;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void unDisposable() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /** Nothing to load by default; presenters that load on start override it. */
    @Override
    public void start() {
    }

    /**
     * Refreshes the stored login: the server's new record goes to view.saveLoginToken; a refusal to
     * view.onLoginError. With show, the waiting dialog is shown meanwhile.
     */
    @Override
    public void login(String userName, String uid, String sign, final boolean show) {
        if (show) {
            view.showLoadingDialog();
        }
        ItalWebApi2Service.Factory.createService().loginToken(userName, uid, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LonginTokenResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(LonginTokenResponse response) {
                        view.saveLoginToken(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (show) {
                            view.dismissLoadingDialog();
                        }
                        view.onLoginError();
                    }

                    @Override
                    public void onComplete() {
                        if (show) {
                            view.dismissLoadingDialog();
                        }
                    }
                });
    }
}
