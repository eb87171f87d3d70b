/*
 * Declares the loading-dialog, error, login-failure and login-token callbacks that every view
 * implements.
 */
package com.aldavik.mvp.base;

import com.aldavik.entity.LonginTokenResponse;

public interface BaseView {
    void showLoadingDialog();

    void dismissLoadingDialog();

    void handleException(Throwable throwable);

    void onLoginError();

    //保存login保存的数据
    void saveLoginToken(LonginTokenResponse loginTokenResponse);
}
