/*
 * Holds the coupons as status, msg and a Result whose only field is the list of coupon rows, with
 * no total count.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * The member's coupons.
 */
public class CouponListResponse {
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
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }
    }

    /**
     * One coupon: id, name, amount, validity.
     */
    public class Data {
        private String cid;
        private String cname;
        /**
         * The amount and both validity bounds arrive as text, so parse them before comparing or
         * adding, since as strings "10" sorts before "9".
         */
        private String crmb;
        private String statime;
        private String endtime;

        public String getCid() {
            return cid;
        }

        public String getCname() {
            return cname;
        }

        public String getCrmb() {
            return crmb;
        }

        public String getStatime() {
            return statime;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
