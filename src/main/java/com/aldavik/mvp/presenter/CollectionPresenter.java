package com.aldavik.mvp.presenter;

import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.CollectListResponse;
import com.aldavik.mvp.CollectionContract;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Loads pages of the user's collection and deletes one entry or all entries, reporting each
 * outcome to the view through setData and deleteComplete. Requests run on an IO thread and report
 * on the main thread via safeSubscribe. These observers neither show a loading dialog nor pass
 * subscriptions to addDisposable. Errors never reach handleException; they become a failure flag
 * instead.
 */
public class CollectionPresenter extends BasePresenterImpl<CollectionContract.View> implements CollectionContract.Presenter {
    private ItalWebApi2Service service;

    public CollectionPresenter(CollectionContract.View view) {
        super(view);
    }

    @Override
    public void getData(String uid, String token, String page) {
        getService().getCollectList(uid, token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<BaseResponse<CollectListResponse.Result>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CollectListResponse.Result> collectListResponseBaseResponse) {
                        // The second argument is true when the page does not hold exactly 20
                        // items, e.g. 13 items gives true and 20 gives false; the third marks
                        // success. If the result is null, this line throws, and safeSubscribe then
                        // disposes and calls onError.
                        view.setData(collectListResponseBaseResponse.getResult().getInfo(), collectListResponseBaseResponse.getResult().getInfo().size() != 20, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets an empty list, flagged as the last page and as
                        // failed.
                        view.setData(new ArrayList<>(), true, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteCollection(String uid, String token, String cll_id) {
        getService().deleCollect(uid, token, cll_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The first flag says whether this was a delete-all (false here) and the
                        // second whether it succeeded. Any response counts as success.
                        view.deleteComplete(false,true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.deleteComplete(false,false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteCollectionAll(String uid, String token, String type) {
        getService().deleAllCollect(uid, token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Reports the same way as deleteCollection, but with the delete-all flag
                        // set.
                        view.deleteComplete(true,true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.deleteComplete(true,false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Built on first use and shared by all three requests.
     */
    private ItalWebApi2Service getService() {
        if (service == null) {
            service = ItalWebApi2Service.Factory.createService();
        }
        return service;
    }
}
