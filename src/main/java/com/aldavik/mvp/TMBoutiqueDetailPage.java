/*
 * Pairs a Presenter that requests a suggestion list by wait, page and sign and a detail by fit_id
 * with a View offering setSuggestList, a separate setNoSuggestList callback, and setDetail.
 */
package com.aldavik.mvp;

import com.aldavik.entity.TmBoutiqueDetailResopnse;
import com.aldavik.entity.TmBoutiqueResponse;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

import java.util.List;

public interface TMBoutiqueDetailPage {

    interface Presenter extends BasePresenter {
        void getSuggestList(String wait, String page, String sign);

        void getDetail(String fit_id);

    }

    interface View extends BaseView {
        void setSuggestList(List<TmBoutiqueResponse.Info> infos);


        void setNoSuggestList();

        void setDetail(TmBoutiqueDetailResopnse.Info detail);
    }
}
