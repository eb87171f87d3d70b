/*
 * Backs the user-info editing screen with three operations. It loads province, city and district
 * data together, uploads a picture to an OSS bucket and records its address through the web API,
 * and saves the edited profile fields. Each operation runs on an io thread, reports to the view on
 * the main thread and registers its subscription through addDisposable. The loading dialog is
 * shown on subscribe and closed on completion or error. All three share one web API service built
 * on first use.
 */
package com.aldavik.mvp.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.CityResponse;
import com.aldavik.entity.DistrictReponse;
import com.aldavik.entity.ProvinceResponse;
import com.aldavik.mvp.ModifuUserInfoContract;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.retrofit.custom.ResponseException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ModifuUserInfoPresenter extends BasePresenterImpl<ModifuUserInfoContract.View> implements ModifuUserInfoContract.Presenter {

    /**
     * Built by getService on first use. initAddressInfo, uploadPic and saveUserInfo all go through
     * that getter.
     */
    private ItalWebApi2Service service;

    public ModifuUserInfoPresenter(ModifuUserInfoContract.View view) {
        super(view);
    }

    @Override
    public void initAddressInfo() {

        // zip waits for one response from each of the three address requests and combines them
        // into one ResultOfBaseAddress, so the view gets all three lists in a single
        // setAddressInfo call. If any of the requests fails, the whole zip fails and the view
        // receives that error instead.
        Observable
                .zip(getService().getBaseProvinceAddressInfo(), getService().getBaseCityAddressInfo(), getService().getBaseDistrictAddressInfo(),
                        (response, response1, reponse) -> {
                            return new ResultOfBaseAddress(response, response1, reponse);
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultOfBaseAddress>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(ResultOfBaseAddress info) {
                        view.setAddressInfo(info.getP(), info.getC(), info.getD());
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
    public void uploadPic(OSS oss, String name, String filePath, String token, String appId) {
        // The upload runs inside Observable.create, so the blocking putObject call happens on the
        // io thread chosen by subscribeOn below. Any exception from the upload becomes false
        // rather than an error, and the emitter then completes.
        Observable.create(e -> {
            try {
                String bucketName = "imgsb";
                // The object key is the name argument, and the same name builds the picture
                // address that memface records and the view receives.
                PutObjectRequest request = new PutObjectRequest(bucketName, name, filePath);
                oss.putObject(request);
                e.onNext(true);
            } catch (Exception ex) {
                e.onNext(false);
            }
            e.onComplete();
        }).flatMap((Function<Object, ObservableSource<BaseResponse>>) o -> {
            // A successful upload moves on to the memface request with the token, appId and
            // picture address. A failed upload throws a ResponseException with code -5, which ends
            // the stream in onError.
            if ((boolean) o) {
                return getService().memface(token, appId, "http://pic.images.example/" + name);
            } else {
                throw new ResponseException(-5, "上传失败！");
            }
        }).map(response -> {
            // Status 0 counts as success. Any other status becomes false rather than an error.
            if (response.getStatus() != 0) {
                return false;
            } else {
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(Boolean b) {
                        // On true, the view gets the picture address built from the same name as
                        // the upload. On false, the view gets a ResponseException with code -5,
                        // yet the stream still completes and closes the dialog.
                        if (b) {
                            view.uploadSuccess("http://pic.images.example/" + name);
                        } else {
                            view.handleException(new ResponseException(-5, "图片上传失败！"));
                        }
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

    @Override
    public void saveUserInfo(String token,
                             String nickname,
                             String currentProvinceCode,
                             String currentCityCode,
                             String currentCountyCode,
                             String currentAddress,
                             String email,
                             String tel,
                             String companyName,
                             String unionId,
                             String unionName) {
        getService().saveUserInfo(token, nickname, currentProvinceCode, currentCityCode, currentCountyCode,
                currentAddress, email, tel, companyName, unionId, unionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The view only learns whether the status was 0. The response message is
                        // not passed on.
                        view.saveSuccess(response.getStatus() == 0);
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

    private ItalWebApi2Service getService() {
        if (service == null) {
            service = ItalWebApi2Service.Factory.createService();
        }
        return service;
    }

    /**
     * Carries the three address responses through zip as a single value. The getters keep the
     * field names p, c and d as they are.
     */
    private class ResultOfBaseAddress {

        private ProvinceResponse p;
        private CityResponse c;
        private DistrictReponse d;

        ResultOfBaseAddress(ProvinceResponse p, CityResponse c, DistrictReponse d) {
            this.p = p;
            this.c = c;
            this.d = d;
        }

        public ProvinceResponse getP() {
            return p;
        }

        public CityResponse getC() {
            return c;
        }

        public DistrictReponse getD() {
            return d;
        }
    }
}
