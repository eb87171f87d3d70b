/*
 * Drives the trade-mark detail screen: it fetches a product record, tags it with the user's
 * collected flag and a banner, shows it, then fetches a second detail record keyed on fields of
 * the first. It also adds or removes the collection and submits a phone-contact form. Each request
 * runs on the io scheduler and reports back on the Android main thread. Each also registers its
 * Disposable through addDisposable and shows the view's loading dialog until completion or error.
 * All requests go through one lazily created service instance.
 */
package com.aldavik.mvp.presenter;

import com.aldavik.entity.ADItem;
import com.aldavik.entity.ADResult;
import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.DefaultResponseResult;
import com.aldavik.entity.TMDetail;
import com.aldavik.entity.TMDetailInfo;
import com.aldavik.mvp.TradeMarkDetailPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.retrofit.custom.ResponseException;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TradeMarkDetailPresenter extends BasePresenterImpl<TradeMarkDetailPage.View> implements TradeMarkDetailPage.Presenter {

    /**
     * Created on first use by getService and read only through that method.
     */
    private ItalWebApi2Service service;

    public TradeMarkDetailPresenter(TradeMarkDetailPage.View view) {
        super(view);
    }

    @Override
    public void getData(String username, String token, final String pid) {
        // The long string is the column list requested for the product. Of the three zipped
        // sources, this detail request is the only one whose failure ends the whole stream.
        getService().productGetOne(username, token, pid,
                "id,sbdescription,sbdetail,sbid,is_sell,latter_status,is_index,sbitem,sbname,sbpic,sbtypeid,sbbigclassid,sbclassid,sbgroupidarr,sbstyle1,sbstyle2,sbstyle3,sbstyle4,sbstyle5,sbstates,sbdeposit,sbprice,sblowprice,sbspecialsprice,sbbetween,sbhits,sbflag,sbshow,sbrecommend,sbadddate,sbkey,sbfg,up_at,siteid,hid,invoice,web_site")
                .map(new Function<BaseResponse<TMDetail>, TMDetail>() {
                    @Override
                    public TMDetail apply(BaseResponse<TMDetail> tmDetailBaseResponse) throws Exception {
                        // A missing result becomes a ResponseException with code -5. The zip below
                        // then fails, and the view gets the error through onError instead of an
                        // empty page.
                        if (tmDetailBaseResponse.getResult() == null)
                            throw new ResponseException(-5, "暂无数据");
                        return tmDetailBaseResponse.getResult();
                    }
                })
                .zipWith(getService().getCollectPIDs(username, token, pid)
                                .map(new Function<BaseResponse<DefaultResponseResult<List<String>>>, List<String>>() {
                                    @Override
                                    public List<String> apply(BaseResponse<DefaultResponseResult<List<String>>> defaultResponseResultBaseResponse) throws Exception {
                                        return defaultResponseResultBaseResponse.getResult().getInfo();
                                    }
                                }).onErrorReturn(new Function<Throwable, List<String>>() {
                                    @Override
                                    public List<String> apply(Throwable throwable) throws Exception {
                                        return new ArrayList<String>();
                                    }
                                })
                                .map(new Function<List<String>, Boolean>() {
                                    @Override
                                    public Boolean apply(List<String> strings) throws Exception {
                                        // A null list also counts as not collected. Otherwise the
                                        // flag is true only if the returned ids contain this pid.
                                        if (strings == null)
                                            return false;
                                        return strings.contains(pid);
                                    }
                                })
                        , new BiFunction<TMDetail, Boolean, TMDetail>() {
                            @Override
                            public TMDetail apply(TMDetail tmDetail, Boolean aBoolean) throws Exception {
                                tmDetail.setCollection(aBoolean);
                                return tmDetail;
                            }
                        }
                )
                .zipWith(getService().ADS(183, 1)
                                .map(new Function<BaseResponse<ADResult>, ADItem>() {
                                    @Override
                                    public ADItem apply(BaseResponse<ADResult> ADResultBaseResponse) throws Exception {
                                        return ADResultBaseResponse.getResult().getData().get(0);
                                    }
                                })
                                .onErrorReturn(new Function<Throwable, ADItem>() {
                                    @Override
                                    public ADItem apply(Throwable throwable) throws Exception {
                                        ADItem item = new ADItem();
                                        item.setResImgId(com.aldavik.activity.R.drawable.banner_tm_d_notary);
                                        item.setLink("com.aldavik.activity.NotarizationIntroduceActivity");
                                        return item;
                                    }
                                }),
                        new BiFunction<TMDetail, ADItem, TMDetail>() {
                            @Override
                            public TMDetail apply(TMDetail tmDetail, ADItem aDitem) throws Exception {
                                tmDetail.setBanner(aDitem);
                                return tmDetail;
                            }
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<TMDetail>() {
                    @Override
                    public void accept(TMDetail tmDetail) throws Exception {
                        //展示详情
                        view.setData(tmDetail);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<TMDetail, ObservableSource<BaseResponse<TMDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<TMDetailInfo>> apply(TMDetail tmDetail) throws Exception {
                        // This request uses sbid and sbbigclassid of the detail just shown, so it
                        // can only start after both zips have produced that detail.
                        return getService().getTMDetailInfo(tmDetail.getSbid(),tmDetail.getSbbigclassid(),"1");
                    }
                })
                .map(new Function<BaseResponse<TMDetailInfo>, TMDetailInfo>() {
                    @Override
                    public TMDetailInfo apply(BaseResponse<TMDetailInfo> tmDetailInfoBaseResponse) throws Exception {
                        // RxJava 2 rejects a null returned by map, so a missing result arrives in
                        // onError rather than as a null in onNext.
                        return tmDetailInfoBaseResponse.getResult();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TMDetailInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the base presenter cancel the chain. The
                        // dialog stays up from here until onError or onComplete.
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(TMDetailInfo tmDetailInfoBaseResponse) {
                        view.setDetailInfo(tmDetailInfoBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // setData has already run by this point, so a failure of the second
                        // request leaves the main detail on screen while the error is reported.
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
     * Marks the item as collected. Any response reaching onNext sets the view's collected state to
     * true, whatever the response contains.
     */
    @Override
    public void addCollection(String username, String token, String t) {
        getService().addCollection(username, token, t, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        view.setCollection(true, true);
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
     * Same flow as addCollection, but it calls the delete endpoint, and success clears the
     * collected state.
     */
    @Override
    public void cancelCollection(String username, String token, String t) {
        getService().deleteCollection(username, token, t)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        view.setCollection(false, true);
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
     * Sends the given parameters unchanged. The view is told true on any response and false on
     * error.
     */
    @Override
    public void commitTEL(Map<String, String> params) {
        getService().ctels(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        view.showCommitTELSuccessful(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.handleException(e);
                        view.dismissLoadingDialog();
                        // The false flag comes after handleException and the dismissal, so the
                        // view receives both the exception and an explicit failure result.
                        view.showCommitTELSuccessful(false);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Creates the service on the first call and returns the same instance afterwards. The calls
     * made inside the stream operators also go through here.
     */
    private ItalWebApi2Service getService() {
        if (service == null) {
            service = ItalWebApi2Service.Factory.createService();
        }
        return service;
    }
}
