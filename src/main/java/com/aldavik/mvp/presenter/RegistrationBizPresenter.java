/*
 * Fetches a registration-business ad entry and turns its contents remark into a key/value map for
 * the view. start triggers the load right after the base start, and getData can be called again to
 * reload. Only the first returned item is used: UtilString.handleRemark parses its contents
 * string, and the result passes through UtilString.handlePrice before view.setData. Any missing
 * piece ends the handling silently, so the view keeps its previous state and only the loading
 * dialog is dismissed.
 */
package com.aldavik.mvp.presenter;

import android.text.TextUtils;

import com.aldavik.entity.ADItem;
import com.aldavik.entity.ADResult;
import com.aldavik.entity.BaseResponse;
import com.aldavik.mvp.RegistrationBiz;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.util.UtilString;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RegistrationBizPresenter extends BasePresenterImpl<RegistrationBiz.View> implements RegistrationBiz.Presenter {

    private ItalWebApi2Service service;

    public RegistrationBizPresenter(RegistrationBiz.View view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        getData();
    }

    @Override
    public void getData() {
        if (service == null)
            service = ItalWebApi2Service.Factory.createService();

        // This is the same ADS call the detail presenter makes, here with the fixed arguments 70
        // and 1. No map step precedes observeOn, so all parsing below happens in onNext on the
        // main thread.
        service.ADS(70, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ADResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoadingDialog();
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ADResult> adResultBaseResponse) {
                        // Each early return below skips setData without reporting an error. The
                        // dialog still closes, because onComplete follows onNext.
                        if (adResultBaseResponse.getResult() == null
                                || adResultBaseResponse.getResult().getData() == null
                                || adResultBaseResponse.getResult().getData().isEmpty())
                            return;

                        ADItem adItem = adResultBaseResponse.getResult().getData().get(0);
                        Map<String, String> remarkMap = adItem.getRemarks();
                        if (remarkMap == null
                                || !remarkMap.containsKey("contents")
                                || TextUtils.isEmpty(remarkMap.get("contents")))
                            return;

                        // The parsed map is checked for null and empty, so handlePrice and setData
                        // only ever receive a non-empty map.
                        Map<String, String> dataMap = UtilString.handleRemark(remarkMap.get("contents"));
                        if (dataMap == null || dataMap.isEmpty())
                            return;

                        UtilString.handlePrice(dataMap);

                        view.setData(dataMap);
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
