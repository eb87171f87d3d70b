// Stand-in for the one-tap login SDK (com.chuanglan.shanyan_sdk), which no registry here serves.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {

    void getInitStatus(int code, String result);
}
