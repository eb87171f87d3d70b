/*
 * Wraps an applicant search response. It carries a total record count, a message, a remaining
 * count and a status string, all as text, plus a list of per-applicant results. Each field has a
 * plain getter and setter.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * 申请人搜索列表的数据结果集实体
 * 
 */
public class ApplicantSearchListResponse {
    /**
     * The counts are kept as strings and never parsed here. A caller that needs numbers must
     * convert them itself.
     */
    private String allRecords = "";
    private String msg = "";
    private String remainCount = "";
    /**
     * The result list has no initializer, so getResults returns null until setResults runs.
     */
    private List<Results> results;
    private String ret = "";

    public void setAllRecords(String allRecords) {
        this.allRecords = allRecords;
    }

    public String getAllRecords() {
        return allRecords;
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

    public void setResults(List<Results> results) {
        this.results = results;
    }

    public List<Results> getResults() {
        return results;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getRet() {
        return ret;
    }

    /**
     * @ClassName: Results
     * 
     *
     */
    public class Results {
        /**
         * Results is an inner, non-static class, so each instance needs an enclosing response
         * object. Its fields start as "" rather than null.
         */
        private String allTmCount = "";
        private String applicantCn = "";
        private String idCardNo = "";
        private String validTmCount = "";

        public void setAllTmCount(String allTmCount) {
            this.allTmCount = allTmCount;
        }

        public String getAllTmCount() {
            return allTmCount;
        }

        public void setApplicantCn(String applicantCn) {
            this.applicantCn = applicantCn;
        }

        public String getApplicantCn() {
            return applicantCn;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setValidTmCount(String validTmCount) {
            this.validTmCount = validTmCount;
        }

        public String getValidTmCount() {
            return validTmCount;
        }

    }
}
