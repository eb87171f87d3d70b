/*
 * Holds a news page as status, msg and a Result wrapping the list of articles, without a total
 * count.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * A page of news (news/index): status 0 is success.
 */
public class InformationResponse {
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
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }
    }

    /**
     * One article: id, title, picture, time.
     */
    public class Data {
        private String nid;
        private String title;
        private String picurl;
        /**
         * uptime is text, so ordering articles by it as strings only matches time order when every
         * value has the same format.
         */
        private String uptime;

        public String getNid() {
            return nid;
        }

        public String getTitle() {
            return title;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getUptime() {
            return uptime;
        }
    }
}
