package com.aldavik.entity;

/**
 * Answer to removing a trademark from the cart: status 0 is success.
 */
public class DelCarResponse {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
