/*
 * Searches trademarks for sale by brand name and class, page by page, and feeds the results into
 * the view's list. getData logs an analytics event, then maps the search response into a map
 * holding the item list and the total count. On the first page it can zip in a trademark ad
 * request whose items are placed ahead of the search results. The first page replaces the view's
 * data, later pages are appended, and requestComplete follows both success and failure.
 */
package com.aldavik.mvp.presenter;

import com.aldavik.base.MyApplication;
import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.TMAdsResult;
import com.aldavik.mvp.TMCategoryList;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.retrofit.custom.ResponseException;
import com.aldavik.umeng.UMengHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TMCategoryListPresenter extends BasePresenterImpl<TMCategoryList.View> implements TMCategoryList.Presenter {

    private ItalWebApi2Service service;
    /**
     * These are the keys of the intermediate map, which passes from the search mapping through the
     * optional ad zip to onNext.
     */
    private static final String LIST = "list", COUNT = "count";

    public TMCategoryListPresenter(TMCategoryList.View view) {
        super(view);
    }

    @Override
    public void getData(String brandName, int tmClass, String submitTime, final int page, final boolean showLoadingDialog, final boolean showAD) {

        Map<String, String> map = new HashMap<>();
        // The event attribute joins brand and class; for example, brand "abc" with class 25 gives
        // "abc_25".
        map.put("search", brandName + "_" + tmClass);
        UMengHelper.onEvent(MyApplication.getInstance().getApplicationContext(), "buy_tm_list", map);

        if (service == null)
            service = ItalWebApi2Service.Factory.createService();
        // obs is a raw Observable so the zip below can replace it. A null response or result
        // throws here and reaches onError. A null info list becomes an empty list instead, so
        // onNext reports "no data".
        Observable obs = service.search(brandName, tmClass, page, 20, 1, null, submitTime)
                .map(searchResponse -> {
                    if (searchResponse == null || searchResponse.getResult() == null)
                        throw new ResponseException(-5, "暂无数据！");

                    List list = searchResponse.getResult().getInfo();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    Map<String, Object> resultMap = new HashMap<>();
                    resultMap.put(LIST, list);
                    // COUNT comes only from the search result, so added ads do not change it. For
                    // example, 20 results plus 5 ads give a 25-item list that still carries the
                    // search count.
                    resultMap.put(COUNT, searchResponse.getResult().getCount());
                    return resultMap;
        });

        // Ads are added only when page is 1 or lower, so appended pages never contain them. zip
        // waits for both requests, and an error from either one ends the whole stream in onError.
        if (showAD && page <= 1) {
            obs = obs.zipWith(service.trademarkADs(129, tmClass, 1, 80), new BiFunction<Map<String, Object>, BaseResponse<TMAdsResult>, Map<String, Object>>() {
                @Override
                public Map<String, Object> apply(Map<String, Object> listMap, BaseResponse<TMAdsResult> tmAdsResultBaseResponse) throws Exception {
                    if (tmAdsResultBaseResponse != null && tmAdsResultBaseResponse.getResult() != null
                            && tmAdsResultBaseResponse.getResult().getData() != null
                            && !tmAdsResultBaseResponse.getResult().getData().isEmpty()) {
                        List list = (List) listMap.get(LIST);
                        List temList = tmAdsResultBaseResponse.getResult().getData();
                        // The search items are appended to the ad list itself, and that list then
                        // replaces LIST, which puts the ads first.
                        temList.addAll(list);
                        listMap.put(LIST, temList);
                    }
                    return listMap;
                }
            });
        }

        obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showLoadingDialog)
                            view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(Map<String, Object> map) {
                        int count = (int) map.get(COUNT);
                        List dataList = (List) map.get(LIST);

                        // An empty list on any page is sent as a -5 ResponseException instead of
                        // calling setData or addData.
                        if (dataList.isEmpty()) {
                            view.handleException(new ResponseException(-5, "暂无数据！"));
                            return;
                        }

                        // For example, page 0 or 1 calls setData with the page fixed to 1, while
                        // page 3 calls addData with 3.
                        if (page <= 1) {
                            view.setData(dataList, 1, count, showAD);
                        } else {
                            view.addData(dataList, page);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // dismissLoadingDialog is called even when showLoadingDialog was false,
                        // and requestComplete runs after both error and completion.
                        view.dismissLoadingDialog();
                        view.handleException(e);
                        view.requestComplete();
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoadingDialog();
                        view.requestComplete();
                    }
                });
    }
}
