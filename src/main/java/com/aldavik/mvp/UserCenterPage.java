/*
 * Pairs a Presenter whose uploadPic takes an OSS client and four strings with a View whose
 * uploadSuccess receives a String.
 */
package com.aldavik.mvp;

import com.alibaba.sdk.android.oss.OSS;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

public interface UserCenterPage {
    interface Presenter extends BasePresenter {
        void uploadPic(OSS mOSSClient, String harmonyName, String objectKey, String s, String string);
    }

    interface View extends BaseView {
        void uploadSuccess(String string);
    }
}
