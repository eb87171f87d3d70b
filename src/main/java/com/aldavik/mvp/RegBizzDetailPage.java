/*
 * Pairs a Presenter whose getData takes an int tag, tradeType and tradeLife with a View accepting
 * a RegResult.
 */
package com.aldavik.mvp;

import com.aldavik.entity.RegResult;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

public interface RegBizzDetailPage {
    interface Presenter extends BasePresenter {
        void getData(int tag, String tradeType, String tradeLife);
    }

    interface View extends BaseView {
        void setData(RegResult regResult);
    }
}
