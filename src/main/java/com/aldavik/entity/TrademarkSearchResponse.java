/*
 * Models a trademark search reply: top-level status and count fields plus a list of Results rows,
 * each describing one trademark. Every value, including counts, dates and the status code, is kept
 * as a String, so callers must parse numbers or dates themselves and handle text that does not
 * parse. The getters return the stored references directly, so the results list handed out is the
 * same list object the response holds.
 */
package com.aldavik.entity;

import java.util.List;

public class TrademarkSearchResponse {
    /**
     * Kept as text; a caller needing a number must convert it and allow for null or non-numeric
     * values.
     */
    private String allRecords;
    private String msg;
    private String remainCount;
    /**
     * Null until setResults is called; an absent list and an empty one are different states a
     * reader must handle.
     */
    private List<Results> results;
    /**
     * Status code as a String, compared as text rather than as a number.
     */
    private String ret;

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
     * A non-static inner class, so by Java rules each instance needs an enclosing
     * TrademarkSearchResponse, created with outer.new Results() from outside this class.
     */
    public class Results {
        private String agent;
        /**
         * All date fields in a row are raw Strings; no format is checked here.
         */
        private String announcementDate;
        private String announcementIssue;
        private String appDate;
        private String applicantCn;
        private String currentStatus;
        private String intCls;
        private String regDate;
        private  String regIssue;
        private String regNo;
        /**
         * Holds whatever string was set for the trademark image; nothing here loads or checks it.
         */
        private String tmImg;
        private String tmName;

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

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }
        public String getCurrentStatus() {
            return currentStatus;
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
