/*
 * Holds a page of trademark orders as status, msg and a Result; the orders arrive keyed by string
 * in a Map of OredrInfo, reached by key or through values(), with count as text.
 */
package com.aldavik.entity;

import java.util.Map;

/**
 * A page of the member's trademark orders.
 */
public class OrderResponse {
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
        private String count;
        private Map<String, OredrInfo> info;

        public String getCount() {
            return count;
        }

        public Map<String, OredrInfo> getInfo() {
            return info;
        }
    }
}
