/*
 * Base fragment that builds its presenter in onCreate and runs firstLoad once, when the fragment
 * is both created and visible. It also gives subclasses shared view behavior: a loading dialog
 * built on demand, toast error messages and login-token handling. Visibility arrives through
 * setUserVisibleHint and onResume, and both lead into visibleToUser, where a flag limits firstLoad
 * to one run. getErrorMsg turns a throwable into a user message, and for an invalid login it also
 * opens the login screen. login reads stored credentials and asks the presenter to log in, and
 * saveLoginToken writes the result back into the "aldavik" preferences, including the default
 * address.
 */
package com.aldavik.mvp.base.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.aldavik.activity.ui.login.LoginActivity;
import com.aldavik.entity.AddrListResponse;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;
import com.aldavik.retrofit.custom.LoginInvalidException;
import com.aldavik.retrofit.custom.ResponseException;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;

import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * 封装出懒加载的Fragment ，和 封装Presenter方法
 */

public abstract class BasePresenterFragment<P extends BasePresenter> extends Fragment
        implements BaseView {
    //Fragment的View加载完毕的标记
    private boolean isViewCreate = false;

    //Fragment对用户可见的标记
    private boolean isViewVisible = false;
    /**
     * Cleared after the first firstLoad and never set back, so a view rebuilt after onDestroyView
     * does not run firstLoad again.
     */
    private boolean isFirst = true;

    /**
     * Set in onAttach. While it is still null, showLoadingDialog and showMsg do nothing.
     */
    public Context context;

    /**
     * Built on the first showLoadingDialog that has a context, then reused for later calls.
     */
    private LoadingDialog loadingDialog;
    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, before onCreateView, so the view hierarchy is not yet
        // available to initPresenter.
        presenter = initPresenter();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A setUserVisibleHint(true) that arrived before this point only recorded visibility;
        // onResume then performs the load, because it checks only isViewVisible.
        isViewCreate = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * 记录可见状态，视图已创建且可见时执行懒加载
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isViewVisible = isVisibleToUser;
        // Both flags are needed, so a hint that arrives before onActivityCreated does not load
        // data into a view that is not ready.
        if (isViewVisible && isViewCreate) {
            visibleToUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If setUserVisibleHint is never called with true, isViewVisible stays false and firstLoad
        // never runs.
        if (isViewVisible) {
            visibleToUser();
        }
    }

    public String getUnderstandableName() {
        return getClass().getSimpleName();
    }

    protected void visibleToUser() {
        //在此放置一些初始化信息或其他操作
        if (isFirst) {
            // Repeated calls from onResume and setUserVisibleHint are harmless, because only the
            // first one reaches here.
            firstLoad();
            isFirst = false;
        }
    }

    protected void firstLoad() {
        //在此做第一次加载数据
    }

    @Override
    public void onDestroyView() {
        // Resetting isViewCreate after the view is torn down makes a later visible hint wait for
        // the next onActivityCreated.
        if (presenter != null) {
            presenter.detach();
        }
        dismissLoadingDialog();
        isViewCreate = false;
        super.onDestroyView();
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog cannot be built before onAttach, so an early call shows nothing.
        if (loadingDialog == null && context != null) {
            loadingDialog = LoadingDialog.createDialog(context);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void handleException(Throwable throwable) {
        // A null throwable yields an empty message, which showMsg ignores, so no toast appears.
        showMsg(getErrorMsg(throwable));
    }

    protected void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg) && context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected String getErrorMsg(Throwable e) {
        if (e == null) {
            return "";
        }
        // This default is kept for JSON parse failures and for any exception whose message
        // contains "json".
        String msg = "服务器返回异常！";

        Log.e("error", e.getClass().getSimpleName());
        e.printStackTrace();
        // ResponseException is checked first and shows its own message text.
        if (e instanceof ResponseException) {
            msg = e.getMessage();
        } else if (e instanceof LoginInvalidException) {
            // Mapping this exception also opens LoginActivity, so every handleException call that
            // receives it navigates to the login screen.
            startActivity(new Intent(context, LoginActivity.class));
            msg = e.getMessage();
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException
                || e instanceof SocketException || e instanceof ProtocolException) {
            msg = "网络错误，请重试！";
        } else if (e instanceof JsonSyntaxException) {
            //解析异常
        } else if (e instanceof HttpException) {
            // Codes of 500 and above, e.g. 503, give the internal-error text; a 404 gives the
            // general server text.
            if (((HttpException) e).code() > 499) {
                msg = "服务器内部异常！";
            } else {
                msg = "服务器异常！";
            }
        } else if (e.getMessage() != null && e.getMessage().contains("json")) {
            //解析异常
        } else {
            // Anything unmatched shows the unknown-error text followed by the exception's class
            // name.
            msg = "未知错误！\n" + e.getClass().getSimpleName();
        }
        return msg;
    }

    public abstract P initPresenter();

    protected void login() {
        login(false);
    }

    /**
     * oneShot is passed unchanged to presenter.login.
     */
    protected void login(boolean oneShot) {
        try {
            // Nothing happens unless a username is stored. Exceptions, for example from missing or
            // unparsable loginInfo, are caught and logged.
            if (!TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"))) {
                LonginTokenResponse longinTokenResponse = new Gson().fromJson(UtilString.getSharedPreferences(context, "aldavik", "loginInfo"), LonginTokenResponse.class);
                // The token is computed by Util.getLoginToken from the stored uid and username; it
                // is not read from storage.
                presenter.login(UtilString.getSharedPreferences(context, "username"), longinTokenResponse.getResult().getUid(), Util.getLoginToken(longinTokenResponse.getResult().getUid(), UtilString.getSharedPreferences(context, "username")), oneShot);
            }
        } catch (Exception e) {
            Log.e("error", e.getMessage(), e);
        }
    }

    @Override
    public void onLoginError() {

    }

    @Override
    public void saveLoginToken(LonginTokenResponse loginTokenResponse) {
        try {

            // A null response or null result writes nothing. Any exception is logged, and keys
            // already written stay written.
            if (null != loginTokenResponse && null != loginTokenResponse.getResult()) {
                Gson gson = new Gson();
                UtilString.putSharedPreferences(context, "aldavik", "username", loginTokenResponse.getResult().getUsername());
                UtilString.putSharedPreferences(context, "aldavik", "token", loginTokenResponse.getResult().getToken());
                UtilString.putSharedPreferences(context, "aldavik", "level", loginTokenResponse.getResult().getLevel());
                UtilString.putSharedPreferences(context, "aldavik", "token_time", Util.getNowdetailDate());
                UtilString.putSharedPreferences(context, "aldavik", "usercontact", loginTokenResponse.getResult().getUsercontact());
                UtilString.putSharedPreferences(context, "aldavik", "face", loginTokenResponse.getResult().getFace());

                List<AddrListResponse.Result> list = new ArrayList<>();
                // An empty address string leaves the list empty, so no address keys are written.
                if (!TextUtils.isEmpty(loginTokenResponse.getResult().getAddress())) {
                    list = gson.fromJson(loginTokenResponse.getResult().getAddress(), new TypeToken<List<AddrListResponse.Result>>() {
                    }.getType());
                }
                // Each entry with check 1 overwrites the address keys, so when several match the
                // last one wins. addrid stores the list index as text, e.g. "2" for the third
                // entry.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCheck() == 1) {
                        UtilString.putSharedPreferences(context, "aldavik", "addr", list.get(i).getScity() + list.get(i).getAddress());
                        UtilString.putSharedPreferences(context, "aldavik", "addrid", i + "");
                        UtilString.putSharedPreferences(context, "aldavik", "addr_name", list.get(i).getSname());
                        UtilString.putSharedPreferences(context, "aldavik", "addr_phone", list.get(i).getStel());
                    }
                }

                // The whole response is stored as JSON under loginInfo, which is what login later
                // reads back.
                UtilString.putSharedPreferences(context, "aldavik", "loginInfo", gson.toJson(loginTokenResponse));
                Log.v("loginTokenResponse:", "成功");
            }
        } catch (Exception e) {
            Log.e("error", e.getMessage(), e);
        }
    }

    /**
     * 得到状态栏的高度
     */
    protected int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimen by name. When it is absent the id is 0, and the method
        // returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;


    }
}
