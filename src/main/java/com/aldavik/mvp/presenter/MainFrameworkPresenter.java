/*
 * Checks for an app update when the main framework screen starts. start runs the base start and
 * then getVersion, which queries the version endpoint on an io thread and passes the returned info
 * to the view on the main thread. Errors go to handleException, and completion needs no action.
 */
package com.aldavik.mvp.presenter;

import com.aldavik.entity.UpdateResult;
import com.aldavik.mvp.MainFrameworkPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainFrameworkPresenter extends BasePresenterImpl<MainFrameworkPage.View> implements MainFrameworkPage.Presenter{

    public MainFrameworkPresenter(MainFrameworkPage.View view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        getVersion();
    }

    @Override
    public void getVersion() {
        // A new service instance is created on every call instead of being cached. The two string
        // arguments are fixed request parameters.
        ItalWebApi2Service.Factory.createService().version("2", "红标")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UpdateResult updateResult) {
                        view.onVersionGot(updateResult.getResult().getInfo());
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
