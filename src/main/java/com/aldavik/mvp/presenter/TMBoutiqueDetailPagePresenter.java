/*
 * Loads a boutique trademark's detail and a list of suggested ones through two independent
 * requests that share one lazily created service. Each request sets its own completion flag when
 * it finishes or fails. The private dismissLoadingDialog hides the view's dialog only once both
 * flags are true, so both getDetail and getSuggestList must run before the dialog goes away. The
 * flags are only set and read in observer callbacks on the Android main thread. Errors from either
 * request reach view.handleException, and a failed suggestion request also shows the
 * empty-suggestion state.
 */
package com.aldavik.mvp.presenter;

import com.aldavik.entity.TmBoutiqueDetailResopnse;
import com.aldavik.entity.TmBoutiqueResponse;
import com.aldavik.mvp.TMBoutiqueDetailPage;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.retrofit.custom.ResponseException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TMBoutiqueDetailPagePresenter extends BasePresenterImpl<TMBoutiqueDetailPage.View> implements TMBoutiqueDetailPage.Presenter {

    private ItalWebApi2Service service;
    /**
     * Both flags start false and are only ever set to true in this class.
     */
    private boolean detailCompleted = false, listCompleted = false;

    public TMBoutiqueDetailPagePresenter(TMBoutiqueDetailPage.View view) {
        super(view);
    }

    @Override
    public void getDetail(final String aid) {
        if (service == null)
            service = ItalWebApi2Service.Factory.createService();

        // observeOn comes before map, so extracting the Info runs on the main thread. An exception
        // thrown while unwrapping, such as a null result from getResult, reaches onError and still
        // marks the detail request as done.
        service.TMBoutique(aid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TmBoutiqueDetailResopnse, TmBoutiqueDetailResopnse.Info>() {
                    @Override
                    public TmBoutiqueDetailResopnse.Info apply(TmBoutiqueDetailResopnse tmBoutiqueDetailResopnse) throws Exception {
                        return tmBoutiqueDetailResopnse.getResult().getInfo();
                    }
                })
                .subscribe(new Observer<TmBoutiqueDetailResopnse.Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(TmBoutiqueDetailResopnse.Info info) {
                if (info != null)
                    view.setDetail(info);
                else
                    view.handleException(new ResponseException(-781197537, "未获取到有效数据"));
            }

            @Override
            public void onError(Throwable e) {
                // The flag is set before calling the shared helper. That way, whichever request
                // finishes second sees both flags true and closes the dialog.
                detailCompleted = true;
                dismissLoadingDialog();
                view.handleException(e);
            }

            @Override
            public void onComplete() {
                detailCompleted = true;
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void getSuggestList(final String codes, String cid, String aid) {
        if (service == null)
            service = ItalWebApi2Service.Factory.createService();

        // Suggestions are looked up by codes, cid and aid, with the same scheduler layout as
        // getDetail, so the list is extracted on the main thread.
        service.TMBoutique(codes, cid, aid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TmBoutiqueResponse, List<TmBoutiqueResponse.Info>>() {
                    @Override
                    public List<TmBoutiqueResponse.Info> apply(TmBoutiqueResponse tmBoutiqueResponse) throws Exception {
                        return tmBoutiqueResponse.getResult().getInfo();
                    }
                })
                .subscribe(new Observer<List<TmBoutiqueResponse.Info>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<TmBoutiqueResponse.Info> infos) {
                        // A null or empty list is shown as "no suggestions" rather than treated as
                        // an error.
                        if (infos != null && !infos.isEmpty())
                            view.setSuggestList(infos);
                        else
                            view.setNoSuggestList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listCompleted = true;
                        dismissLoadingDialog();
                        // On failure the view first switches to the empty-suggestion state and
                        // then receives the error.
                        view.setNoSuggestList();
                        view.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        listCompleted = true;
                        dismissLoadingDialog();
                    }
                });
    }

    // Only hides the dialog once both the detail and the suggestion requests have finished
    private void dismissLoadingDialog() {
        if (detailCompleted && listCompleted) {
            view.dismissLoadingDialog();
        }
    }
}
