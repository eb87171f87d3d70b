/*
 * Holds what an order's payment needs as status, msg and a Result wrapping one Params; the payment
 * data sits two levels down, at getResult().getParams().
 */
package com.aldavik.entity;

/**
 * What the payment of an order needs (order/topayuse).
 */
public class PayResponse {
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
        private Params params;

        public Params getParams() {
            return params;
        }
    }

    /**
     * Order id, title, content, amount and the parameter handed back.
     */
    public class Params {
        private String oid;
        private String title;
        private String content;
        /**
         * money is text, so it reaches the payment step exactly as the response wrote it, with no
         * float rounding.
         */
        private String money;
        /**
         * Returned exactly as the response held it; this class does not interpret it.
         */
        private String extra_common_param;

        public String getOid() {
            return oid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMoney() {
            return money;
        }

        public String getExtra_common_param() {
            return extra_common_param;
        }
    }
}
