/*
 * Pairs a Presenter whose getData takes a clsId with a View whose setData receives a String
 * result.
 */
package com.aldavik.mvp;

import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

public interface AboutWebPage {
    interface Presenter extends BasePresenter {
        void getData(String clsId);
    }

    interface View extends BaseView {
        void setData(String result);
    }
}
