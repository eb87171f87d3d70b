/*
 * Pairs a Presenter that requests a collection list by tag, page and token, and deletes one entry
 * by trademarkId or several through an ids string, with a View that takes the list items and a
 * deletion outcome.
 */
package com.aldavik.mvp;

import com.aldavik.entity.CollectListResponse;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

import java.util.List;

public interface CollectionContract {

    interface Presenter extends BasePresenter {
        void getData(String tag, String page, String token);

        void deleteCollection(String trademarkId, String uid, String token);

        void deleteCollectionAll(String uid, String token, String ids);

    }

    interface View extends BaseView {
        void setData(List<CollectListResponse.Info> list, boolean showFootView, boolean isFirst);

        void deleteComplete(boolean isError, boolean toRefreshData);
    }
}
