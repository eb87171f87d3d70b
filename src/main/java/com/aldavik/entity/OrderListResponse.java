/*
 * Unlike most of these envelopes, result is directly a list: each Result is one day's time text
 * plus that day's orders, and each order is four text fields.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * The member's orders by day (order/member-order).
 */
public class OrderListResponse {
    private int status;
    private String msg;
    /**
     * Nothing here assigns it, so it stays null when the response has no result and must be
     * checked before looping over the days.
     */
    private List<Result> result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Result> getResult() {
        return result;
    }

    /**
     * The orders of one day.
     */
    public class Result {
        /**
         * The day's label as text; the grouping of orders under it comes from the response, not
         * from this class.
         */
        private String time;
        private List<Data> data;

        public String getTime() {
            return time;
        }

        public List<Data> getData() {
            return data;
        }
    }

    /**
     * One order: business type, product, class or patent type, process.
     */
    public class Data {
        private String businesstype_id;
        private String product_name;
        private String type;
        private String process_name;

        public String getBusinesstype_id() {
            return businesstype_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getType() {
            return type;
        }

        public String getProcess_name() {
            return process_name;
        }
    }
}
