/*
 * Holds the order of a new naming request as status, msg and a Result whose only field is the
 * orderid text.
 */
package com.aldavik.entity;

/**
 * The order of a new naming request.
 */
public class PutnameReleaseResponse {
    private int status;
    private String msg;
    private Result result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Result getResult() {
        return result;
    }

    public class Result {
        private String orderid;

        public String getOrderid() {
            return orderid;
        }
    }
}
