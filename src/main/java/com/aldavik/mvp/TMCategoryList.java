/*
 * Pairs a Presenter that fetches TradeMarkItem pages by keyword, fitId, uid and page, with go-top
 * and refresh flags, with a View offering setData with total and page, addData for further items,
 * and requestComplete.
 */
package com.aldavik.mvp;

import com.aldavik.entity.TradeMarkItem;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

import java.util.List;

public interface TMCategoryList {

    interface Presenter extends BasePresenter {
        void getData(String keyword, int fitId, String uid, int page, boolean isNeedGoTop, boolean isRefresh);
    }

    interface View extends BaseView {
        void setData(List<TradeMarkItem> goodsList, int total, int page, boolean isNeedGoTop);

        void addData(List<TradeMarkItem> l, int page);

        void requestComplete();
    }
}
