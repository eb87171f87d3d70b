package com.aldavik.entity;

import java.util.List;

/**
 * Trademarks for sale found by name or number (pc/v1/product/search): status and msg, and in
 * result the page of trademarks.
 */
public class OnSaleTM {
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
        private String count;
        private List<Info> info;

        public List<Info> getInfo() {
            return info;
        }
    }

    /**
     * One trademark row. newFlag marks a row taken over from the public search (not for sale
     * here); rows of this endpoint leave it false.
     */
    public static class Info {
        private String id;
        private String sbname;
        private String sbid;
        private String sbbigclassid;
        private String sbpic;
        private String applicantCn;
        private String statusname;
        private boolean newFlag;

        public Info() {
        }

        public Info(boolean newFlag) {
            this.newFlag = newFlag;
        }

        public String getSbname() {
            return sbname;
        }

        public void setSbname(String sbname) {
            this.sbname = sbname;
        }

        public String getSbid() {
            return sbid;
        }

        public void setSbid(String sbid) {
            this.sbid = sbid;
        }

        public String getSbbigclassid() {
            return sbbigclassid;
        }

        public void setSbbigclassid(String sbbigclassid) {
            this.sbbigclassid = sbbigclassid;
        }

        public String getSbpic() {
            return sbpic;
        }

        public void setSbpic(String sbpic) {
            this.sbpic = sbpic;
        }

        public String getApplicantCn() {
            return applicantCn;
        }

        public void setApplicantCn(String applicantCn) {
            this.applicantCn = applicantCn;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public boolean isNewFlag() {
            return newFlag;
        }
    }
}
