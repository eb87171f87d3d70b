package com.aldavik.entity;

import java.util.List;

/**
 * Sale flags of trademarks (pc/v1/product/search with fields id,sbid,sbflag): the trademarks of the
 * asked registration numbers that are for sale.
 */
public class TMSaleStatus {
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

    public static class Result {
        private List<Status> info;

        public List<Status> getInfo() {
            return info;
        }
    }

    public static class Status {
        private String id;
        private String sbid;
        private String sbflag;

        public String getSbid() {
            return sbid;
        }
    }
}
