/*
 * Holds the checkout order as status, msg and a Result whose info is an untyped map; each value is
 * an Object the reader must cast.
 */
package com.aldavik.entity;

import java.util.Map;

/**
 * The order made at checkout.
 */
public class SettlementResponse {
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
        private Map<String, Object> info;

        public Map<String, Object> getInfo() {
            return info;
        }
    }
}
