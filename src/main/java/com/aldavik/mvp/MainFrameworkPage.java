/*
 * Pairs a Presenter whose getVersion takes no arguments with a View whose onVersionGot accepts an
 * UpdateInfo.
 */
package com.aldavik.mvp;

import com.aldavik.entity.UpdateInfo;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

public interface MainFrameworkPage {

    interface Presenter extends BasePresenter {
        void getVersion();
    }

    interface View extends BaseView {
        void onVersionGot(UpdateInfo updateInfo);
    }
}
