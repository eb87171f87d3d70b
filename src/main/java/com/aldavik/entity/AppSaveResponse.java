package com.aldavik.entity;

/**
 * Answer of the statistics server to one record.
 */
public class AppSaveResponse {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
