package com.aldavik.entity;

/**
 * Envelope of the CRM's Retrofit calls: code 200 is success.
 */
public class BaseCRMResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
