/*
 * Pairs a Presenter taking string maps in getbusiness and commitTEL with a View whose two
 * callbacks accept a BusDetailResponse and a boolean success flag respectively.
 */
package com.aldavik.mvp;

import com.aldavik.entity.BusDetailResponse;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

import java.util.Map;

public interface BusDatialPage {
    interface Presenter extends BasePresenter {
        void getbusiness(Map<String, String> map);

        void commitTEL(Map<String, String> map);
    }

    interface View extends BaseView {
        void showGetBusinessSuccessful(BusDetailResponse businssDetail);

        void showCommitTELSuccessful(boolean isSuccessful);
    }
}
