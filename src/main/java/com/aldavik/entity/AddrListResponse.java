/*
 * Holds the reply listing a member's delivery addresses: a status, a message and the addresses,
 * each with name, phone, city, street address and a default flag.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * The member's delivery addresses.
 */
public class AddrListResponse {
    private int status;
    private String msg;
    /**
     * No setters exist, so this and the other fields keep whatever the parser put in them, and may
     * be null.
     */
    private List<Result> result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Result> getResult() {
        return result;
    }

    /**
     * One address; check 1 marks the default one.
     */
    public class Result {
        private String sname;
        private String stel;
        private String scity;
        private String address;
        private int check;

        public String getSname() {
            return sname;
        }

        public String getStel() {
            return stel;
        }

        public String getScity() {
            return scity;
        }

        public String getAddress() {
            return address;
        }

        public int getCheck() {
            return check;
        }
    }
}
