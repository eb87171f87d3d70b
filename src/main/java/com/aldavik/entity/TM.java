package com.aldavik.entity;

import java.io.Serializable;

/**
 * A trademark picked in a result list, handed to the detail screen as the "brand" extra: its name,
 * current status, class, registration number, applicant, and whether it is for sale.
 */
public class TM implements Serializable {
    private String tmName;
    private String currentStatus;
    private String intCls;
    private String regNo;
    private String proposer;
    private boolean onsale;

    public String getTmName() {
        return tmName;
    }

    public void setTmName(String tmName) {
        this.tmName = tmName;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getIntCls() {
        return intCls;
    }

    public void setIntCls(String intCls) {
        this.intCls = intCls;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setProposer(String proposer) {
        this.proposer = proposer;
    }

    public void setOnsale(boolean onsale) {
        this.onsale = onsale;
    }
}
