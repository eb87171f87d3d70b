// Stand-in for the one-tap login SDK (com.chuanglan.shanyan_sdk), which no registry here serves.
// A sign-in service is not rebuilt: init reports CODE_UNAVAILABLE, and openLoginAuth reports
// CODE_UNAVAILABLE to its open listener (the app then falls back to SMS login) and never calls
// the login listener. Callbacks arrive on the main thread, as an SDK's would.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public final class OneKeyLoginManager {
    /** Success code the app tests for (authorization page opened / login token delivered). */
    public static final int CODE_SUCCESS = 1000;
    /** One-tap login is not available on this device. */
    public static final int CODE_UNAVAILABLE = 1001;
    private static final String MSG_UNAVAILABLE = "{\"message\":\"one-tap login is unavailable on this device\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OpenLoginAuthListener openLoginAuthListener;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, final InitListener listener) {
        mainHandler.post(() -> listener.getInitStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        this.openLoginAuthListener = openLoginAuthListener;
        mainHandler.post(() -> {
            OpenLoginAuthListener listener = this.openLoginAuthListener;
            if (listener != null) {
                listener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
            }
        });
    }

    public void finishAuthActivity() {
    }

    /** Pending callbacks are dropped, so a destroyed screen hears nothing more. */
    public void removeAllListener() {
        openLoginAuthListener = null;
    }
}
