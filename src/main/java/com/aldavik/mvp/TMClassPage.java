/*
 * Pairs a Presenter that loads class items with ads by keyword, fitId, page and adpage, and trend
 * items by keyword and adpage, with a View that sets or adds either list, receives ClsName
 * categories, and handles completion and grid clearing. PAGE_SIZE (20) and ADS_PAGE_SIZE (80) are
 * implicitly public static final, so every implementer can read them. getClassAndAdsData takes
 * fitId as an Integer, so it may be null there.
 */
package com.aldavik.mvp;

import com.aldavik.entity.ClsName;
import com.aldavik.entity.TradeMarkItem;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

import java.util.List;

public interface TMClassPage {
    int PAGE_SIZE = 20;
    int ADS_PAGE_SIZE = 80;

    interface Presenter extends BasePresenter {
        void getClassAndAdsData(String keyword, Integer fitId, int page, int adpage, boolean isRefresh, boolean isUp);

        void getTrendData(String keyword, int adpage, boolean isLoadmore);

    }

    interface View extends BaseView {
        void setClassAndAdsData(List<TradeMarkItem> list, int page, int total, int adpage, boolean isRefreshUI);

        void addClassAndAdsData(List<TradeMarkItem> l, int page, int adpage);

        void setTrendData(List<TradeMarkItem> goodsList, int total);

        void addTrendData(List<TradeMarkItem> l, int adpage);

        void setCategoryList(List<ClsName> list);

        void completeUpdate();

        void clearGrid();
    }
}
