/*
 * Uploads a profile picture to object storage and then records its public URL on the server as the
 * user's face image. The upload runs as a blocking call inside Observable.create. Its success flag
 * decides in flatMap whether the server call is made, and the server status becomes the value the
 * view sees. The chain subscribes on io, reports on the main thread, and keeps the loading dialog
 * up from subscription until completion or error.
 */
package com.aldavik.mvp.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aldavik.entity.BaseResponse;
import com.aldavik.mvp.UserCenterPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.retrofit.custom.ResponseException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class UserCenterPresenter extends BasePresenterImpl<UserCenterPage.View> implements UserCenterPage.Presenter {

    private ItalWebApi2Service service;

    public UserCenterPresenter(UserCenterPage.View mView) {
        super(mView);
    }

    @Override
    public void uploadPic(OSS oss, final String ossKey, final String uri, final String username, final String accessToken) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The blocking putObject runs on io because of subscribeOn below. An exception
                // here becomes false rather than an error, so flatMap decides how to fail.
                try {
                    PutObjectRequest put = new PutObjectRequest("imgsb", ossKey, uri);
                    oss.putObject(put);
                    emitter.onNext(true);
                } catch (Exception e1) {
                    emitter.onNext(false);
                }
                emitter.onComplete();
            }
        })
                .flatMap(new Function<Boolean, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Boolean aBoolean) throws Exception {
                        // The URL sent to memface is a fixed prefix plus ossKey, the same string
                        // later passed to uploadSuccess.
                        if (aBoolean)
                            return getService().memface(username, accessToken, "http://pic.tm-images.example/" + ossKey);
                        else {
                            // Throwing here sends a failed upload to onError with code -5, so
                            // memface is never called for an image that was not stored.
                            throw new ResponseException(-5, "上传失败！");
                        }
                    }
                })
                .map(new Function<BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse baseResponse) throws Exception {
                        // Status 0 counts as success, and any other status yields false.
                        return baseResponse.getStatus() == 0;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A false value is reported through handleException. Unlike the onError
                        // path, the dialog is then dismissed by onComplete.
                        if (aBoolean)
                            view.uploadSuccess("http://pic.tm-images.example/" + ossKey);
                        else
                            view.handleException(new ResponseException(-5,"图片上传失败！"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.handleException(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Created lazily, then reused for every later request of this presenter.
     */
    private ItalWebApi2Service getService() {
        if (service == null) {
            service = ItalWebApi2Service.Factory.createService();
        }
        return service;
    }
}
