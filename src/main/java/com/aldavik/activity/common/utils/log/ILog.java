package com.aldavik.activity.common.utils.log;

/**
 * A log output that {@link LogUtils} forwards every call to.
 */
public interface ILog {

    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);
}
