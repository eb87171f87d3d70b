/*
 * Models a trademark list response shared by several search, analysis and recommendation screens.
 * The outer object carries a status code, a message and a Result. The Result holds totals, facet
 * strings, a log id and a list of Item records. Each Item describes one trademark by agent, dates,
 * issue numbers, applicant, status, class, registration number, image and name, plus a public
 * on-sale flag. Every field is plain text except the status, the flag and the lists, and only the
 * status getter adds logic.
 */
package com.aldavik.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 商标CV搜索；品牌分析；我的关注、推荐——热卖商标信息集合
 */
public class BrandList {

    /**
     * 返回数据集合
     */
    private Result result;
    /**
     * 状态
     */
    private int status = 0;
    /**
     * 消息
     */
    private String msg = "";

    /**
     * Status starts at 0 and the message at "".
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Result starts null until setResult runs.
     */
    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Result and Item are inner, non-static classes, so creating either requires a BrandList
     * instance.
     */
    public class Result {
        /**
         * 总记录数
         */
        private String allRecords = "";
        /**
         * 统计信息
         */
        private List<String> facets;
        /**
         * 分析结果集
         */
        private List<Item> results;
        /**
         * 本次查询在日志创建的id
         */
        private String logId = "";
        /**
         * 消息
         */
        private String msg = "";
        /**
         * 剩余数量
         */
        private String remainCount = "";
        /**
         * Like allRecords and remainCount, ret is kept as a string and never parsed here.
         */
        private String ret = "";

        public void setAllRecords(String allRecords) {
            this.allRecords = allRecords;
        }

        public String getAllRecords() {
            return allRecords;
        }

        /**
         * The facets list has no initializer and stays null until set.
         */
        public void setFacets(List<String> facets) {
            this.facets = facets;
        }

        public List<String> getFacets() {
            return facets;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public String getLogId() {
            return logId;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        public void setRemainCount(String remainCount) {
            this.remainCount = remainCount;
        }

        public String getRemainCount() {
            return remainCount;
        }

        /**
         * Results stays null until set. An empty response is therefore told apart from a missing
         * one by null versus an empty list.
         */
        public void setResults(List<Item> results) {
            this.results = results;
        }

        public List<Item> getResults() {
            return results;
        }

        public void setRet(String ret) {
            this.ret = ret;
        }

        public String getRet() {
            return ret;
        }

    }

    /**
     * 商标信息
     * 
     */
    public class Item implements Serializable {
        /**
         * 代理机构
         */
        private String agent = "";
        /**
         * 初审公告日期
         */
        private String announcementDate = "";
        /**
         * 初审公告期号
         */
        private String announcementIssue = "";
        /**
         * 申请日期
         */
        private String appDate = "";
        /**
         * 申请人名称（中文）
         */
        private String applicantCn = "";
        /**
         * 商标当前状态
         */
        private String currentStatus = "";
        /**
         * 类别号
         */
        private String intCls = "";
        /**
         * 注册日期
         */
        private String regDate = "";
        /**
         * 注册公告期号
         */
        private String regIssue = "";
        /**
         * 注册号
         */
        private String regNo = "";
        /**
         * 商标图片
         */
        private String tmImg = "";
        /**
         * 商标名称
         */
        private String tmName = "";
        /**
         * 是否在售
         */
        public boolean isSale = false;

        /**
         * Item fields start as "". The isSale flag is public with no accessor and defaults to
         * false.
         */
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

        /**
         * Dates are stored and returned as text, exactly as given.
         */
        public String getAppDate() {
            return appDate;
        }

        public void setApplicantCn(String applicantCn) {
            this.applicantCn = applicantCn;
        }

        public String getApplicantCn() {
            return applicantCn;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public String getCurrentStatus() {
            // TextUtils.isEmpty is true for null and for "". So setCurrentStatus(null) or
            // setCurrentStatus("") makes this return the fallback label, while " " is returned
            // unchanged.
            if (TextUtils.isEmpty(currentStatus)) {
                return "商标无状态";
            } else {
                return currentStatus;
            }
        }

        public void setIntCls(String intCls) {
            this.intCls = intCls;
        }

        public String getIntCls() {
            return intCls;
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

        public void setTmImg(String tmImg) {
            this.tmImg = tmImg;
        }

        public String getTmImg() {
            return tmImg;
        }

        public void setTmName(String tmName) {
            this.tmName = tmName;
        }

        public String getTmName() {
            return tmName;
        }
    }
}
