/*
 * Pairs a no-argument getData request with a View whose setData accepts a String-to-String map.
 */
package com.aldavik.mvp;

import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

import java.util.Map;

public interface RegistrationBiz {
    interface Presenter extends BasePresenter {
        void getData();
    }

    interface View extends BaseView {
        void setData(Map<String, String> result);
    }
}
