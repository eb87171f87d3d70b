/*
 * Base activity that owns a presenter of type P for its lifetime and implements the shared
 * BaseView callbacks. onCreate registers the activity in MyApplication.mList and gets the
 * presenter from the subclass's initPresenter; onDestroy reverses both, detaches the presenter and
 * closes any loading dialog. Errors passed to handleException are mapped to user-facing text by
 * getErrorMsg and shown as a toast. login and saveLoginToken share the loginInfo JSON kept in
 * shared preferences: saveLoginToken writes it from a LonginTokenResponse, and login reads it back
 * to send a login request through the presenter.
 */
package com.aldavik.mvp.base.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.aldavik.activity.ui.login.LoginActivity;
import com.aldavik.base.MyApplication;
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
 * Subclasses supply P through initPresenter and may override onLoginError and isContainFragment,
 * whose defaults do nothing and return false.
 */
public abstract class BasePresenterActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Set to this activity in onCreate; the preference reads and writes and the login intent use
     * it, so they depend on onCreate having run.
     */
    public Context context;
    /**
     * Non-null from onCreate until onDestroy when initPresenter returns one; login(boolean) calls
     * it inside a try, so an exception there is only logged.
     */
    protected P presenter;
    /**
     * Created on the first showLoadingDialog and reused afterwards; null until then.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        MyApplication.mList.add(this);
        // Runs after context is assigned, so initPresenter may already use context.
        presenter = initPresenter();
    }

    /**
     * Returns the runtime subclass's simple name, for example "MainActivity" for a subclass of
     * that name, not the base class name.
     */
    public String getUnderstandableName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onDestroy() {
        if (MyApplication.mList.contains(this)) {
            MyApplication.mList.remove(this);
        }
        //解绑和activity或fragment
        if (presenter != null) {
            // Detach lets the presenter release this view before the reference is dropped.
            presenter.detach();
            presenter = null;
        }
        // Closing the dialog before super.onDestroy avoids leaving its window attached to a
        // destroyed activity.
        dismissLoadingDialog();
        super.onDestroy();
    }


    /**
     * Called once from onCreate; onDestroy tolerates a null return.
     */
    public abstract P initPresenter();

    @Override
    public void dismissLoadingDialog() {
        // Does nothing if no dialog was ever created.
        if (this.loadingDialog != null)
            this.loadingDialog.dismiss();
    }

    @Override
    public void showLoadingDialog() {
        if (this.loadingDialog == null)
            this.loadingDialog = LoadingDialog.createDialog(this);
        this.loadingDialog.show();
    }

    @Override
    public void handleException(Throwable throwable) {
        // A null throwable yields an empty string, which showMsg skips, so no toast appears.
        showMsg(getErrorMsg(throwable));
    }

    /**
     * toast消息
     *
     * @param msg 弹出内容
     */
    protected void showMsg(String msg) {
        // Null or empty text shows no toast.
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 抛出异常处理
     */
    protected String getErrorMsg(Throwable throwable) {
        if (throwable == null) return "";
        Log.e("error", throwable.getClass().getSimpleName());
        throwable.printStackTrace();
        // Default server-error text, kept for JsonSyntaxException and for unmatched throwables
        // whose message mentions "json".
        String strMsg = "服务器返回异常！";
        if (throwable instanceof ResponseException) {
            // The exception's own message is shown; a null message yields no toast.
            strMsg = (throwable).getMessage();
        } else if (throwable instanceof LoginInvalidException) {//登录失效或者在别处登录
            // Besides returning the message, this opens LoginActivity from this activity's
            // context.
            Intent intent2Login = new Intent(this.context, LoginActivity.class);
            startActivity(intent2Login);
            strMsg = throwable.getMessage();
        } else if (throwable instanceof UnknownHostException ||
                throwable instanceof SocketTimeoutException ||
                throwable instanceof SocketException ||
                throwable instanceof ProtocolException) {
            // Connection-level failures, including subclasses of SocketException such as
            // ConnectException, all get the network retry text.
            strMsg = "网络错误，请重试！";
        } else if (throwable instanceof JsonSyntaxException) {
            // json解析异常沿用默认提示
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Status codes above 499 get the internal-server text and the rest get the general
            // server text; for example 503 gives the first and 404 the second.
            strMsg = httpException.code() > 499 ? "服务器内部异常！" : "服务器异常！";
        } else if (throwable.getMessage() == null || !throwable.getMessage().contains("json")) {//其他json解析异常沿用默认提示
            // Reached only when no earlier type matched and the message is null or lacks "json";
            // for an IllegalStateException without a message the text ends with a newline and
            // "IllegalStateException".
            strMsg = "未知错误！\n" + throwable.getClass().getSimpleName();
        }
        return strMsg;
    }

    protected void login(){
        // Non-forced variant: passes false as the presenter's show argument.
        login(false);
    }

    protected void login(boolean force) {
        try {
            // Nothing happens unless a non-empty username is stored.
            if (!TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"))) {
                // The token is derived by Util.getLoginToken from the uid inside the stored
                // loginInfo JSON and the username.
                String token = Util.getLoginToken(
                        new Gson().fromJson(UtilString.getSharedPreferences(context, "aldavik", "loginInfo"),
                                LonginTokenResponse.class).getResult().getUid(),
                        UtilString.getSharedPreferences(context, "username"));
                // loginInfo is parsed a second time to read the same uid for the request.
                LonginTokenResponse loginTokenResponse = new Gson().fromJson(UtilString.getSharedPreferences(context, "aldavik",
                        "loginInfo"), LonginTokenResponse.class);
                // force is passed through as the presenter's show argument.
                presenter.login(UtilString.getSharedPreferences(context, "username"), loginTokenResponse.getResult().getUid(), token, force);
            }
        } catch (Exception e) {
            // Any exception, such as one from parsing loginInfo or reading its result, is logged
            // here and no request is sent.
            Log.e("error", e.getMessage(), e);
        }
    }

    /**
     * Defaults to false; subclasses can override it.
     */
    public boolean isContainFragment() {
        return false;
    }

    @Override
    public void saveLoginToken(LonginTokenResponse loginTokenResponse) {

        // With no response or no result nothing is written.
        if (loginTokenResponse == null || loginTokenResponse.getResult() == null)
            return;

        try {
            Gson gson = new Gson();
            UtilString.putSharedPreferences(context, "aldavik", "username", loginTokenResponse.getResult().getUsername());
            UtilString.putSharedPreferences(context, "aldavik", "token", loginTokenResponse.getResult().getToken());
            UtilString.putSharedPreferences(context, "aldavik", "level", loginTokenResponse.getResult().getLevel());

            // Records when the token was saved, using the current date-time from
            // Util.getNowdetailDate.
            UtilString.putSharedPreferences(context, "aldavik", "token_time", Util.getNowdetailDate());
            UtilString.putSharedPreferences(context, "aldavik", "usercontact", loginTokenResponse.getResult().getUsercontact());
            UtilString.putSharedPreferences(context, "aldavik", "face", loginTokenResponse.getResult().getFace());
            // Starts empty so that an empty address string skips the loop below; a non-empty one
            // is parsed as a JSON array of AddrListResponse.Result.
            List<AddrListResponse.Result> addrList = new ArrayList<>();
            if (!TextUtils.isEmpty(loginTokenResponse.getResult().getAddress())) {
                addrList = gson.fromJson(loginTokenResponse.getResult().getAddress(),
                        new TypeToken<List<AddrListResponse.Result>>() {
                        }.getType());
            }
            for (int i = 0; i < addrList.size(); i++) {
                // Each entry whose check is 1 overwrites the four addr keys, so with several such
                // entries the last one wins; addrid stores the list index, for example "2" for the
                // third entry.
                if (addrList.get(i).getCheck() == 1) {
                    UtilString.putSharedPreferences(context, "aldavik", "addr", addrList.get(i).getScity() + addrList.get(i).getAddress());
                    UtilString.putSharedPreferences(context, "aldavik", "addrid", i + "");
                    UtilString.putSharedPreferences(context, "aldavik", "addr_name", addrList.get(i).getSname());
                    UtilString.putSharedPreferences(context, "aldavik", "addr_phone", addrList.get(i).getStel());
                }
            }
            // Written last, so an exception earlier leaves the old loginInfo in place while the
            // keys above may already be updated. The exception is logged.
            UtilString.putSharedPreferences(context, "aldavik", "loginInfo", gson.toJson(loginTokenResponse));
            Log.v("loginTokenResponse:", "成功");
        } catch (Exception e) {
            // The failure is logged and swallowed, so the caller gets no signal.
            Log.e("error", e.getMessage(), e);
        }
    }

    /**
     * Empty by default; subclasses override it to act on login failures.
     */
    @Override
    public void onLoginError() {

    }

    protected int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found and the method returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
}
