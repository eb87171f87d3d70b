/*
 * Holds one detailed record made of 27 String fields plus two lists, goods and flow, whose entries
 * are the inner Goods and Flow classes. Every scalar has a plain getter and setter, so parsing
 * dates or counts is left to callers. Goods and Flow are non-static inner classes, so each
 * instance is bound to an enclosing TMDetailResponse.
 */
package com.aldavik.entity;

import java.util.List;

public class TMDetailResponse {
    /**
     * msg and ret are held alongside the record fields; nothing here ties their values to whether
     * the other fields are set.
     */
    private String msg;
    private String ret;
    private String id;
    private String regNo;
    private String intCls;
    private String category;
    private String tmName;
    private String tmImg;
    /**
     * Dates such as appDate, regDate and announcementDate are plain strings with no format check.
     */
    private String appDate;
    private String applicantCn;
    private String applicantEn;
    private String applicantOther1;
    private String applicantOther2;
    private String addressCn;
    private String addressEn;
    private String agent;
    private String announcementDate;


    private String announcementIssue;
    private String regDate;
    private String regIssue;
    private String privateDate;
    /**
     * remainCount is a String, so arithmetic needs parsing first, e.g. Integer.parseInt("3") gives
     * 3, while a non-numeric value throws NumberFormatException.
     */
    private String remainCount;
    private String color;
    private String hqzdrq;
    private String gjzcrq;
    private String yxqrq;
    /**
     * The lists are stored as given, so a caller that edits a list it passed in also changes what
     * getGoods or getFlow returns.
     */
    private List<Goods> goods;
    private List<Flow> flow;

    public void setAddressCn(String addressCn) {
        this.addressCn = addressCn;
    }

    public String getAddressCn() {
        return addressCn;
    }

    public void setAddressEn(String addressEn) {
        this.addressEn = addressEn;
    }

    public String getAddressEn() {
        return addressEn;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgent() {
        return agent;
    }

    public void setAnnouncementDate(String announcementDate) {
        this.announcementDate = announcementDate;
    }

    public String getAnnouncementDate() {
        return announcementDate;
    }


    public void setAnnouncementIssue(String announcementIssue) {
        this.announcementIssue = announcementIssue;
    }

    public String getAnnouncementIssue() {
        return announcementIssue;
    }

    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }

    public String getAppDate() {
        return appDate;
    }

    public void setApplicantCn(String applicantCn) {
        this.applicantCn = applicantCn;
    }

    public String getApplicantCn() {
        return applicantCn;
    }

    public void setApplicantEn(String applicantEn) {
        this.applicantEn = applicantEn;
    }

    public String getApplicantEn() {
        return applicantEn;
    }

    public void setApplicantOther1(String applicantOther1) {
        this.applicantOther1 = applicantOther1;
    }

    public String getApplicantOther1() {
        return applicantOther1;
    }

    public void setApplicantOther2(String applicantOther2) {
        this.applicantOther2 = applicantOther2;
    }

    public String getApplicantOther2() {
        return applicantOther2;
    }


    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }


    /**
     * setFlow and setGoods replace the whole list; there is no add method, so entries are added
     * through the list itself.
     */
    public void setFlow(List<Flow> flow) {
        this.flow = flow;
    }

    public List<Flow> getFlow() {
        return flow;
    }

    /**
     * gjzcrq, hqzdrq and yxqrq follow the same plain String pattern as the other fields.
     */
    public void setGjzcrq(String gjzcrq) {
        this.gjzcrq = gjzcrq;
    }

    public String getGjzcrq() {
        return gjzcrq;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setHqzdrq(String hqzdrq) {
        this.hqzdrq = hqzdrq;
    }

    public String getHqzdrq() {
        return hqzdrq;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * idCardNo is declared further down the class; Java lets a method use a field declared later
     * in the same class.
     */
    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIntCls(String intCls) {
        this.intCls = intCls;
    }

    public String getIntCls() {
        return intCls;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setPrivateDate(String privateDate) {
        this.privateDate = privateDate;
    }

    public String getPrivateDate() {
        return privateDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegIssue(String regIssue) {
        this.regIssue = regIssue;
    }

    public String getRegIssue() {
        return regIssue;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRemainCount(String remainCount) {
        this.remainCount = remainCount;
    }

    public String getRemainCount() {
        return remainCount;
    }

    /**
     * ret is a String, so checks compare text with equals rather than numbers.
     */
    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getRet() {
        return ret;
    }


    public void setTmImg(String tmImg) {
        this.tmImg = tmImg;
    }

    public String getTmImg() {
        return tmImg;
    }

    /**
     * tmName and tmImg are independent; setting one leaves the other as it was.
     */
    public void setTmName(String tmName) {
        this.tmName = tmName;
    }

    public String getTmName() {
        return tmName;
    }

    public void setYxqrq(String yxqrq) {
        this.yxqrq = yxqrq;
    }

    public String getYxqrq() {
        return yxqrq;
    }


    /**
     * Declared after the accessors but behaves like the other fields: private, a String, and null
     * until set.
     */
    private String idCardNo;

    /**
     * A Goods entry pairs goodsName with goodsCode, both held as text.
     */
    public class Goods {
        private String goodsName;
        private String goodsCode;

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }

    /**
     * A Flow entry holds code, flowDate and flowName; flowDate is text, so sorting entries by it
     * orders them by character.
     */
    public class Flow {
        private String code;
        private String flowDate;
        private String flowName;

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setFlowDate(String flowDate) {
            this.flowDate = flowDate;
        }

        public String getFlowDate() {
            return flowDate;
        }

        public void setFlowName(String flowName) {
            this.flowName = flowName;
        }

        public String getFlowName() {
            return flowName;
        }
    }

}
