package com.aldavik.entity;

/**
 * Envelope of a call whose caller reads only status (0 is success) and msg.
 */
public class DefaultResponse {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
