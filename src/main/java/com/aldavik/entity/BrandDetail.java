/*
 * Carries the reply for one searched trademark: a status and message around a Brand record. The
 * record holds the trademark's details and two lists, goods and flow, which GoodsAdapter and
 * FlowAdapter show row by row. Values are read-only here; the getters return what was parsed,
 * nulls included.
 */
package com.aldavik.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A searched trademark's record (producthold/search): status 0 is success.
 */
public class BrandDetail {
    private int status;
    private String msg;
    private Brand result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Brand getResult() {
        return result;
    }

    /**
     * The record: picture, class, applicant (Chinese and English names and addresses), numbers, dates, agent, goods and flow.
     */
    public class Brand {
        private String tmImg;
        private String intCls;
        private String regNo;
        private String applicantCn;
        private String applicantEn;
        private String addressCn;
        private String addressEn;
        /**
         * Dates are plain strings, as received.
         */
        private String appDate;
        private String privateDate;
        private String agent;
        /**
         * Either list may be null; the adapters that show them count a null list as empty.
         */
        private List<Goods> goods;
        private List<Flow> flow;

        public String getTmImg() {
            return tmImg;
        }

        public String getIntCls() {
            return intCls;
        }

        public String getRegNo() {
            return regNo;
        }

        public String getApplicantCn() {
            return applicantCn;
        }

        public String getApplicantEn() {
            return applicantEn;
        }

        public String getAddressCn() {
            return addressCn;
        }

        public String getAddressEn() {
            return addressEn;
        }

        public String getAppDate() {
            return appDate;
        }

        public String getPrivateDate() {
            return privateDate;
        }

        public String getAgent() {
            return agent;
        }

        public List<Goods> getGoods() {
            return goods;
        }

        public List<Flow> getFlow() {
            return flow;
        }
    }

    /**
     * One of the goods or services the trademark covers: group code and name.
     */
    public static class Goods implements Serializable {
        private String goodsCode;
        private String goodsName;

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }

    /**
     * One step of the trademark's flow.
     */
    public static class Flow implements Serializable {
        private String flowName;
        /**
         * Shown as received by FlowAdapter, beside flowName.
         */
        private String flowDate;

        public String getFlowName() {
            return flowName;
        }

        public String getFlowDate() {
            return flowDate;
        }
    }
}
