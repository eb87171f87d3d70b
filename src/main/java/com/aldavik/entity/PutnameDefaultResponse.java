package com.aldavik.entity;

/**
 * Envelope of the naming service's calls: status 0 is success.
 */
public class PutnameDefaultResponse {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
