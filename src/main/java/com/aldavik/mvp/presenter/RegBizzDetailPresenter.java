/*
 * Builds a detail page from one ad category. getData fetches the ad items for a tab, takes the
 * HTML body from the item matching aid and the picture from the item matching bannerAid, and hands
 * both to the view as one RegResult. The extraction runs in a map step on the io scheduler, while
 * the view callbacks run on the Android main thread. A missing list, or a result with neither HTML
 * nor banner, becomes a ResponseException, so the view gets handleException instead of setData.
 * The service client is created on first use and then reused.
 */
package com.aldavik.mvp.presenter;

import android.text.TextUtils;

import com.aldavik.entity.ADItem;
import com.aldavik.entity.ADResult;
import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.RegResult;
import com.aldavik.mvp.RegBizzDetailPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.retrofit.custom.ResponseException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegBizzDetailPresenter extends BasePresenterImpl<RegBizzDetailPage.View> implements RegBizzDetailPage.Presenter {

    private ItalWebApi2Service service;

    public RegBizzDetailPresenter(RegBizzDetailPage.View view) {
        super(view);
    }

    @Override
    public void getData(int tabId, String aid, String bannerAid) {
        getService().ADS(tabId, 100)
                .map(new Function<BaseResponse<ADResult>, RegResult>() {
                    @Override
                    public RegResult apply(BaseResponse<ADResult> adResultBaseResponse) throws Exception {
                        if (adResultBaseResponse.getResult() == null
                                || adResultBaseResponse.getResult().getData() == null
                                || adResultBaseResponse.getResult().getData().isEmpty())
                            throw new ResponseException(-5, "暂无详情数据");

                        String html = "";
                        String bannerUrl = "";
                        // Both aids are checked against every returned item, not a fixed position.
                        // If several items match, the last one wins, because each match overwrites
                        // the earlier value.
                        for (ADItem adItem: adResultBaseResponse.getResult().getData()) {
                            if (aid.equals(adItem.getAid())
                                    && adItem.getRemarks() != null
                                    && !TextUtils.isEmpty(adItem.getRemarks().get("contents")))
                                html = adItem.getRemarks().get("contents");

                            // A null bannerAid skips the banner check entirely, so only the HTML
                            // can fill the result.
                            if (bannerAid != null
                                    && bannerAid.equals(adItem.getAid())
                                    && adItem.getPic() != null)
                                bannerUrl = adItem.getPic();
                        }

                        RegResult result = new RegResult();
                        result.setHtml(html);
                        result.setBannerUrl(bannerUrl);

                        // Either part alone is enough to build the page. For example, a matching
                        // aid with blank contents and no bannerAid leaves both empty and ends here
                        // in the -5 exception, which RxJava routes to onError.
                        if (TextUtils.isEmpty(html) && TextUtils.isEmpty(bannerUrl)) {
                            throw new ResponseException(-5, "暂无详情数据");
                        }

                        return result;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets the base presenter cancel the request.
                        // The dialog shown here is hidden in whichever of onError or onComplete
                        // ends the stream.
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(RegResult regResult) {
                        view.setData(regResult);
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
     * Creates the service on the first call and keeps it in the field, so later getData calls
     * share one client.
     */
    private ItalWebApi2Service getService() {
        if (service == null) {
            service = ItalWebApi2Service.Factory.createService();
        }
        return service;
    }
}
