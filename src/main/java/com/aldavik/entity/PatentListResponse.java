/*
 * Holds a page of patent search results as status, msg and a Result with a text count and the
 * patent rows; every row field is text.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * A page of patent search results (zl/search).
 */
public class PatentListResponse {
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

    public class Result {
        private String count;
        private List<Info> info;

        public String getCount() {
            return count;
        }

        public List<Info> getInfo() {
            return info;
        }
    }

    /**
     * One patent: id, name, first picture, type and its industry classes.
     */
    public class Info {
        private String id;
        private String name;
        /**
         * pic1 is the only picture field mapped, so no further pictures are kept here.
         */
        private String pic1;
        private String zl_type;
        /**
         * The two industry class fields are kept separately as raw text.
         */
        private String zl_hy_fl;
        private String zl_hy_c_fl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic1() {
            return pic1;
        }

        public String getZl_type() {
            return zl_type;
        }

        public String getZl_hy_fl() {
            return zl_hy_fl;
        }

        public String getZl_hy_c_fl() {
            return zl_hy_c_fl;
        }
    }
}
