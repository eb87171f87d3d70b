/*
 * Loads one page of ad items from the web API and hands them to the view's grid. The request runs
 * on the io scheduler and results arrive on the Android main thread, so every view call here
 * happens on the UI thread. The subscription is registered with the base presenter through
 * addDisposable. A loading dialog is shown on subscribe and dismissed on either error or
 * completion.
 */
package com.aldavik.mvp.presenter;

import com.aldavik.entity.ADResult;
import com.aldavik.entity.BaseResponse;
import com.aldavik.mvp.MoreBizFragmentPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MoreBizFragmentPagePresenter extends BasePresenterImpl<MoreBizFragmentPage.View> implements MoreBizFragmentPage.Presenter {

    public MoreBizFragmentPagePresenter(MoreBizFragmentPage.View view) {
        super(view);
    }

    @Override
    public void getData() {

        ItalWebApi2Service.Factory.createService()
                .ADS(82,100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ADResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<ADResult> response) {
                        // A null response or null result is skipped without a view update; the
                        // dialog is still dismissed in onComplete.
                        if (response != null && response.getResult() != null) {
                            // The refresh flag is always passed as false from here.
                            view.setGrid(response.getResult().getData(),false);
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

}
