/*
 * Pairs a Presenter whose getbusList takes a biuId with a View whose callback accepts a
 * BusListResponse.
 */
package com.aldavik.mvp;

import com.aldavik.entity.BusListResponse;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

public interface BusListPage {
    interface Presenter extends BasePresenter {
        void getbusList(String biuId);
    }

    interface View extends BaseView {
        void showGetBusListSuccessful(BusListResponse busListResponses);
    }
}
