/*
 * Every field is text with a getter only; nothing here assigns them, so each one the response
 * lacks stays null.
 */
package com.aldavik.entity;

/**
 * A trademark's registration record (holder/search): issues and dates of the announcements, the registration and the right, joint applicants, class.
 */
public class TMDetailInfo {
    private String announcementIssue;
    private String announcementDate;
    private String regIssue;
    private String regDate;
    /**
     * Dates are kept as text, so parse them before comparing, since string order matches date
     * order only when every value has the same fixed format.
     */
    private String privateDate;
    private String hqzdrq;
    private String gjzcrq;
    private String yxqrq;
    /**
     * Joint applicants have two fixed slots; a record with more has no field here for the rest.
     */
    private String applicantOther1;
    private String applicantOther2;
    private String category;

    public String getAnnouncementIssue() {
        return announcementIssue;
    }

    public String getAnnouncementDate() {
        return announcementDate;
    }

    public String getRegIssue() {
        return regIssue;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getPrivateDate() {
        return privateDate;
    }

    public String getHqzdrq() {
        return hqzdrq;
    }

    public String getGjzcrq() {
        return gjzcrq;
    }

    public String getYxqrq() {
        return yxqrq;
    }

    public String getApplicantOther1() {
        return applicantOther1;
    }

    public String getApplicantOther2() {
        return applicantOther2;
    }

    public String getCategory() {
        return category;
    }
}
