/*
 * Declares what every presenter provides: detaching, collecting and disposing RxJava Disposables,
 * starting, and a login request with a show flag.
 */
package com.aldavik.mvp.base;

import io.reactivex.disposables.Disposable;

public interface BasePresenter {
    void detach();

    void addDisposable(Disposable disposable);

    void unDisposable();

    void start();


    void login(String userName, String uid, String sign, boolean show);
}
