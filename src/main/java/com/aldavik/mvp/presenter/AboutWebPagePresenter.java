/*
 * Loads one news item's content by id and passes its text to the view, showing the loading dialog
 * while the request runs. The request runs on an IO thread and results arrive on the main thread.
 * A missing result or empty content is turned into a ResponseException, so it follows the same
 * error path as a network failure.
 */
package com.aldavik.mvp.presenter;

import android.text.TextUtils;

import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.News;
import com.aldavik.mvp.AboutWebPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.retrofit.custom.ResponseException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class AboutWebPagePresenter extends BasePresenterImpl<AboutWebPage.View> implements AboutWebPage.Presenter {
    private ItalWebApi2Service service;

    public AboutWebPagePresenter(AboutWebPage.View view) {
        super(view);
    }

    @Override
    public void getData(String id) {
        if(service==null){
            // Created on the first getData and reused for later calls.
            service= ItalWebApi2Service.Factory.createService();
        }
        service.dbnews(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse<News>, String>() {
                    @Override
                    public String apply(BaseResponse<News> newsBaseResponse) throws Exception {
                        // Runs on the main thread because it comes after observeOn. Throwing here
                        // routes to onError, which hides the dialog and lets the view report the
                        // message.
                        if(newsBaseResponse.getResult()==null||TextUtils.isEmpty(newsBaseResponse.getResult().getContent())){
                            throw new ResponseException(-781197537, "返回内容为空");
                        }
                        return newsBaseResponse.getResult().getContent();
                    }
                }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The dialog appears as soon as the request is subscribed.
                view.showLoadingDialog();
                addDisposable(d);
            }

            @Override
            public void onNext(String content) {
                view.setData(content);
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
