package com.aldavik.entity;

/**
 * Envelope of the older API's Retrofit calls: status 0 is success, msg the server's text, result the payload.
 */
public class BaseResponse<T> {
    private int status;
    private String msg;
    private T result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
