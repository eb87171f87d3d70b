package com.aldavik.entity;

/**
 * Answer to putting the cart's trademarks into an order: result "1" is success.
 */
public class MainResponse {
    private String msg;
    private String result;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
