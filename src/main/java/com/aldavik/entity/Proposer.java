package com.aldavik.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Applicant search result (producthold/searchsqrlist): status and msg, and in result the page of
 * applicants.
 */
public class Proposer {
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
        private String allRecords;
        private List<ProposerItem> results;

        public String getAllRecords() {
            return allRecords;
        }

        public List<ProposerItem> getResults() {
            return results;
        }
    }

    /**
     * One applicant: name, ID card number (empty for a company) and how many trademarks it holds.
     * Serializable, as it travels as the "proposer" extra.
     */
    public static class ProposerItem implements Serializable {
        private String applicantCn;
        private String idCardNo;
        private String allTmCount;

        public String getApplicantCn() {
            return applicantCn;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getAllTmCount() {
            return allTmCount;
        }
    }
}
