/*
 * Holds a business service's page as nested objects: the response carries status and msg, data
 * wraps one Base, and Base holds the texts and picture addresses. Nothing here assigns a field, so
 * anything the response lacks stays null, or 0 for status.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * One business service's page (business/run).
 */
public class BusDetailResponse {
    private int status;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing
     * BusDetailResponse.
     */
    public class Data {
        private Base base;

        public Base getBase() {
            return base;
        }
    }

    /**
     * Name, subtitle, price text, title picture and content pictures.
     */
    public class Base {
        private String bname;
        private String subtitle;
        private String show_price;
        private String imageurl;
        private List<String> content_imglink;

        public String getBname() {
            return bname;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getShow_price() {
            return show_price;
        }

        public String getImageurl() {
            return imageurl;
        }

        public List<String> getContent_imglink() {
            return content_imglink;
        }
    }
}
