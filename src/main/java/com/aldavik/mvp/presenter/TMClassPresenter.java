/*
 * Loads trademark listings and category tabs for a trademark class page and pushes them into the
 * view. Each public entry point builds an RxJava chain over the lazily created web service. The
 * requests and reshaping run on the io scheduler, and results reach the view on the Android main
 * thread. start() triggers the first load, which zips a keyword search with a category request.
 * getTrendData pages the plain search, and getClassAndAdsData pages a category search, optionally
 * merged with ad items. Every error path closes the loading dialog and the refresh state itself,
 * because onComplete does not run after onError.
 */
package com.aldavik.mvp.presenter;

import android.text.TextUtils;

import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.ClsName;
import com.aldavik.entity.DefaultResponseResult;
import com.aldavik.entity.TMAdsResult;
import com.aldavik.entity.TMListAndPage;
import com.aldavik.entity.TradeMarkItem;
import com.aldavik.entity.TrendTMAndCategory;
import com.aldavik.mvp.TMClassPage;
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
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TMClassPresenter extends BasePresenterImpl<TMClassPage.View> implements TMClassPage.Presenter {

    /**
     * Created on first use by initService and then reused, so each request method calls
     * initService before touching it.
     */
    private ItalWebApi2Service service;

    public TMClassPresenter(TMClassPage.View view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        getInitData();
    }

    private void getInitData() {
        initService();
        // The empty-key search for page 1 (20 items) is zipped with the category request, so the
        // result is built only when both emit; if either request fails, the whole chain goes to
        // onError and neither result reaches the view.
        service.search("", null, 1, 20, 1, null, null)
                .zipWith(service.trademarkCategory(129, null, 1, 1), new BiFunction<BaseResponse<DefaultResponseResult<List<TradeMarkItem>>>,
                        BaseResponse<TMAdsResult>, TrendTMAndCategory>() {
                    @Override
                    public TrendTMAndCategory apply(BaseResponse<DefaultResponseResult<List<TradeMarkItem>>> tmListResponse,
                                                    BaseResponse<TMAdsResult> tmAdsResponse) throws Exception {
                        // A missing response or result becomes a ResponseException, so onError
                        // shows the fallback tab list instead of a later NullPointerException
                        // ending the chain.
                        if (tmListResponse == null || tmListResponse.getResult() == null || tmAdsResponse == null || tmAdsResponse.getResult() == null) {
                            throw new ResponseException(-5, "返回数据为空");
                        }
                        TrendTMAndCategory params = new TrendTMAndCategory();
                        //商标数据
                        List<TradeMarkItem> tm = tmListResponse.getResult().getInfo() == null ? new ArrayList<>() : tmListResponse.getResult().getInfo();
                        params.setData(tm);
                        params.setCount(tmListResponse.getResult().getCount());
                        //分类类别集合
                        List<ClsName> list = new ArrayList<>();
                        Map<Integer, String> map;
                        // A missing class_title map yields an empty map, which leaves only the
                        // preset first tab.
                        map = tmAdsResponse.getResult().getClass_title() == null ? new HashMap<>() : tmAdsResponse.getResult().getClass_title();
                        //添加一个精选商标
                        ClsName clsName0 = new ClsName();
                        clsName0.setCategoryId(0);
                        clsName0.setName("精选商标");
                        clsName0.setIsChose(true);
                        list.add(clsName0);

                        for (Integer iterator : map.keySet()) {
                            ClsName clsName = new ClsName();
                            clsName.setCategoryId(iterator);
                            clsName.setIsChose(false);
                            // For example, key 9 with an empty title shows as "9", and a title
                            // containing spaces has them removed.
                            clsName.setName(handleCategoryName(map.get(iterator), String.valueOf(iterator)));
                            list.add(clsName);

                        }
                        params.setCategory(list);
                        return params;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TrendTMAndCategory>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(TrendTMAndCategory tmAndCategory) {
                        //商标数据
                        List<TradeMarkItem> tm = tmAndCategory.getData();

                        // An empty list is reported through handleException, but it is still
                        // passed to setTrendData and the categories are still set.
                        if (tm.isEmpty()) view.handleException(new ResponseException(-6, "暂无数据"));
                        //设置商标网格列表
                        view.setTrendData(tm, tmAndCategory.getCount());
                        //分类类别集合
                        view.setCategoryList(tmAndCategory.getCategory());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete never follows onError, so the dialog and the refresh state
                        // are closed here as well.
                        view.dismissLoadingDialog();
                        view.handleException(e);
                        view.completeUpdate();
                        // On failure the view still gets one chosen tab with id 0, under a
                        // different label from the success path, so the tab list is never left
                        // empty.
                        List<ClsName> list = new ArrayList<>();
                        //添加一个热门推荐
                        ClsName clsName = new ClsName();
                        clsName.setCategoryId(0);
                        clsName.setName("热门推荐");
                        clsName.setIsChose(true);
                        list.add(clsName);
                        view.setCategoryList(list);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoadingDialog();
                        view.completeUpdate();
                    }
                });


    }


    /**
     * Requests one page of 20 search results for key; page 1 or lower replaces the grid through
     * setTrendData, and higher pages append through addTrendData.
     */
    @Override
    public void getTrendData(String key, final int page, final boolean showProgress) {
        initService();

        service.search(key, null, page, 20, 1, null, null)
                .map(new Function<BaseResponse<DefaultResponseResult<List<TradeMarkItem>>>, TrendTMAndCategory>() {
                    @Override
                    public TrendTMAndCategory apply(BaseResponse<DefaultResponseResult<List<TradeMarkItem>>> listBaseResponse) throws Exception {
                        if (listBaseResponse == null || listBaseResponse.getResult() == null) {
                            throw new ResponseException(-5, "返回数据为空");
                        }
                        List<TradeMarkItem> data = listBaseResponse.getResult().getInfo();
                        TrendTMAndCategory params = new TrendTMAndCategory();
                        // Null info becomes an empty list, so the empty check in onNext needs no
                        // null guard.
                        params.setData(data == null ? new ArrayList<>() : data);
                        params.setCount(listBaseResponse.getResult().getCount());
                        return params;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TrendTMAndCategory>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // When showProgress is false no dialog is shown, though onComplete and
                        // onError still call dismissLoadingDialog.
                        if (showProgress) {
                            view.showLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(TrendTMAndCategory listBaseResponse) {
                        List<TradeMarkItem> data = listBaseResponse.getData();
                        // An empty page is still forwarded; for later pages it passes page - 1, so
                        // an empty page 4 reports page 3, the last page that had items, and a
                        // ResponseException then signals there is no more data.
                        if (data.isEmpty()) {
                            if (page <=1) {
                                view.setTrendData(data, listBaseResponse.getCount()); //返回空数据给view
                            } else {
                                view.addTrendData(data, page - 1); //返回空数据给view
                            }
                            view.handleException(new ResponseException(-6, "暂无数据")); //提示数据空了

                        } else {
                            if (page <=1) {
                                view.setTrendData(data, listBaseResponse.getCount());
                            } else {
                                view.addTrendData(data, page);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissLoadingDialog();
                        view.handleException(e);
                        view.completeUpdate();
                        //显示加载框请求第一页失败时，清空网格数据
                        if (page == 1 && showProgress) {
                            view.clearGrid();
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoadingDialog();
                        view.completeUpdate();
                    }
                });
    }


    /**
     * 请求分类以及广告栏数据
     *
     * @param key           搜索关键词
     * @param bigclassid    分类id
     * @param pageAds       广告栏页数
     * @param pageCls       网格栏页数
     * @param showProgress  是否显示加载框
     * @param showads       是否请求广告栏数据
     */
    @Override
    public void getClassAndAdsData(final String key, final Integer bigclassid, final int pageAds, final int pageCls, final boolean showProgress, final boolean showads) {
        initService();
        Observable<TMListAndPage> observable;
        if (showads) {
            // With ads on and pageCls 0, the ad request (page pageAds, 80 items) is made first,
            // and its result is zipped with a search for class page 0; the merged list puts ad
            // items before the search items.
            if (pageCls == 0) {
                observable = service.trademarkADs(129, bigclassid, pageAds, 80)
                        .flatMap(new Function<BaseResponse<TMAdsResult>, ObservableSource<TMListAndPage>>() {
                            @Override
                            public ObservableSource<TMListAndPage> apply(final BaseResponse<TMAdsResult> ADsResponse) throws Exception {
                                // Wrapping the ad list in a one-item Observable turns a null
                                // response or result into an empty list, so the zip always has a
                                // left value.
                                return Observable.create(new ObservableOnSubscribe<List<TradeMarkItem>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<List<TradeMarkItem>> e) throws Exception {
                                        List<TradeMarkItem> adsData = ADsResponse == null || ADsResponse.getResult() == null ? null : ADsResponse.getResult().getData();
                                        e.onNext(adsData == null ? new ArrayList<TradeMarkItem>() : adsData);
                                        e.onComplete();
                                    }
                                }).zipWith(service.search(key, bigclassid, pageCls, 20, 1, null, null), new BiFunction<List<TradeMarkItem>, BaseResponse<DefaultResponseResult<List<TradeMarkItem>>>, TMListAndPage>() {
                                    @Override
                                    public TMListAndPage apply(List<TradeMarkItem> adsList, BaseResponse<DefaultResponseResult<List<TradeMarkItem>>> clsListResponse) throws Exception {
                                        TMListAndPage params = new TMListAndPage();
                                        //商标数据
                                        List<TradeMarkItem> tm = new ArrayList<>();
                                        //添加广告栏数据
                                        tm.addAll(adsList);
                                        //添加网格栏数据
                                        if (clsListResponse.getResult().getInfo() != null) {
                                            tm.addAll(clsListResponse.getResult().getInfo());
                                        }
                                        // The class page is reported as 1 after this combined
                                        // load, whatever the search returned.
                                        params.setPageCls(1);
                                        // An empty ad page after the first steps the ad counter
                                        // back, so pageAds 3 with no ads reports 2; an empty first
                                        // ad page still reports 1.
                                        if (adsList.size() == 0 && pageAds > 1) {
                                            params.setPageADs(pageAds - 1);
                                        } else {
                                            params.setPageADs(pageAds);
                                        }

                                        params.setCount(clsListResponse.getResult().getCount());
                                        params.setData(tm);
                                        return params;
                                    }
                                });
                            }
                        });
            } else {
                // With ads on and a nonzero class page, only the search runs, and the ad counter
                // passes through unchanged.
                observable = service.search(key, bigclassid, pageCls, 20, 1, null, null)
                        .flatMap(new Function<BaseResponse<DefaultResponseResult<List<TradeMarkItem>>>, ObservableSource<TMListAndPage>>() {
                            @Override
                            public ObservableSource<TMListAndPage> apply(final BaseResponse<DefaultResponseResult<List<TradeMarkItem>>> response) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<TMListAndPage>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<TMListAndPage> e) throws Exception {
                                        TMListAndPage entity = new TMListAndPage();
                                        List<TradeMarkItem> clsList = response.getResult().getInfo();
                                        entity.setData(clsList);
                                        entity.setPageADs(pageAds);
                                        // A null or empty page steps the class counter back, so an
                                        // empty page 5 reports 4.
                                        if (clsList != null && !clsList.isEmpty()) {
                                            entity.setPageCls(pageCls);
                                        } else {
                                            entity.setPageCls(pageCls - 1);
                                        }
                                        entity.setCount(response.getResult().getCount());
                                        e.onNext(entity);
                                        e.onComplete();
                                    }
                                });
                            }
                        });
            }

        } else {
            // Without ads, the same search-only chain runs, with one extra rule for class page 0.
            observable = service.search(key, bigclassid, pageCls, 20, 1, null, null)
                    .flatMap(new Function<BaseResponse<DefaultResponseResult<List<TradeMarkItem>>>, ObservableSource<TMListAndPage>>() {
                        @Override
                        public ObservableSource<TMListAndPage> apply(final BaseResponse<DefaultResponseResult<List<TradeMarkItem>>> response) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<TMListAndPage>() {
                                @Override
                                public void subscribe(ObservableEmitter<TMListAndPage> e) throws Exception {
                                    TMListAndPage entity = new TMListAndPage();
                                    List<TradeMarkItem> clsList = response.getResult().getInfo();
                                    entity.setData(clsList);
                                    entity.setPageADs(pageAds);
                                    if (clsList != null && !clsList.isEmpty()) {
                                        entity.setPageCls(pageCls);
                                    } else {
                                        entity.setPageCls(pageCls - 1);
                                    }
                                    // Page 0 is reported as 1 whatever came back, which overrides
                                    // the step back to -1 an empty result would otherwise give.
                                    if (pageCls == 0) {
                                        entity.setPageCls(1);
                                    }
                                    entity.setCount(response.getResult().getCount());
                                    e.onNext(entity);
                                    e.onComplete();
                                }
                            });
                        }
                    });
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TMListAndPage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showProgress) {
                            view.showLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(TMListAndPage entity) {
                        List<TradeMarkItem> data = entity.getData();
                        // Only the call with pageAds 1 and pageCls 0 counts as a first load; it
                        // replaces the data and passes the total count and the showads flag, while
                        // every other combination appends.
                        if (pageAds == 1 && pageCls == 0) {
                            view.setClassAndAdsData(data, entity.getPageADs(), entity.getPageCls(), entity.getCount(), showads);

                        } else {
                            view.addClassAndAdsData(data, entity.getPageADs(), entity.getPageCls());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissLoadingDialog();
                        view.completeUpdate();
                        view.handleException(e);
                        //显示加载框请求第一页失败时，清空网格数据
                        if (pageAds == 1 && showProgress) {
                            view.clearGrid();
                        }

                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoadingDialog();
                        view.completeUpdate();
                    }
                });
    }


    /**
     * 初始化网络请求服务
     */
    private void initService() {
        // The service is created once per presenter, and later calls reuse it.
        if (service == null) {
            service = ItalWebApi2Service.Factory.createService();
        }
    }


    /**
     * 处理分类名字，替换空格,'第'字
     *
     * @param categoryName 原先的分类名字
     * @param categoryId   分类文字为空时，用Id显示
     * @return 处理完的分类名字
     */
    private String handleCategoryName(String categoryName, String categoryId) {
        // TextUtils.isEmpty covers both null and "", so a missing title falls back to the id text.
        if (TextUtils.isEmpty(categoryName)) {
            return categoryId;
        } else {
            // replace removes every occurrence, not just the first, so "A B C" becomes "ABC".
            return categoryName.replace(" ", "").replace("第", "");
        }
    }
}
