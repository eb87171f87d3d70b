package com.aldavik.entity;

/**
 * Envelope of the CRM's calls: code 200 is success.
 */
public class CRMDefaultResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
