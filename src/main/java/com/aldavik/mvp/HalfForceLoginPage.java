/*
 * Pairs a Presenter for requesting a verification code by mobile, logging in with mobile, code and
 * device details, and starting a timer, with a View that receives ticks, messages, completion and
 * the LonginTokenResponse. The View also supplies the values of getIP and getVersion.
 */
package com.aldavik.mvp;

import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;

public interface HalfForceLoginPage {
    interface Presenter extends BasePresenter {
        void getVerificationCode(String mobile);

        void login(String mobile, String code, String ip, String deviceName, String os_type, String oauth_id, String deviceSystem, String token);

        void startTimeTask();
    }

    interface View extends BaseView {
        void onTimeTaskExec(long tickTime);

        void showResponseMsg(String responseMsg);

        void finishRequest();

        void loginSuccess(LonginTokenResponse loginTokenResponse);

        String getIP();

        String getVersion();
    }
}
