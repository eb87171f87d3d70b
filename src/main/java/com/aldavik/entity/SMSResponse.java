package com.aldavik.entity;

/**
 * Answer of the SMS service: statusCode "000000" is success, detail the service's text.
 */
public class SMSResponse {
    private String statusCode;
    private String detail;

    public String getStatusCode() {
        return statusCode;
    }

    public String getDetail() {
        return detail;
    }
}
