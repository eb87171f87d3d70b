/*
 * Pairs a Presenter that loads an item by id, uid and token, adds or cancels a collection with the
 * same three strings, and submits a map through commitTEL, with a View for TMDetail, TMDetailInfo,
 * the collection state and its outcome, and the commit result.
 */
package com.aldavik.mvp;

import com.aldavik.entity.TMDetail;
import com.aldavik.entity.TMDetailInfo;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

import java.util.Map;

public interface TradeMarkDetailPage {
    interface Presenter extends BasePresenter {
        void getData(String id, String uid, String token);

        void addCollection(String uid, String id, String token);

        void cancelCollection(String uid, String id, String token);

        void commitTEL(Map<String, String> map);
    }

    interface View extends BaseView {
        void setData(TMDetail tmDetail);

        void setCollection(boolean hasCollected, boolean hasSuccess);

        void showCommitTELSuccessful(boolean isSuccessful);

        void setDetailInfo(TMDetailInfo detailInfo);
    }
}
