/*
 * Answer of the want-to-buy list, read with Gson: status and msg of the envelope, then under
 * result the total as count and the page's requests as info, one Info each.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * A page of the member's want-to-buy requests.
 */
public class WantBuyListResponse {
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
        /**
         * The total number of requests, carried as text rather than as a number.
         */
        private String count;
        /**
         * Gson leaves this null when the answer has no info field, so an absent list is null
         * rather than empty.
         */
        private List<Info> info;

        public String getCount() {
            return count;
        }

        public List<Info> getInfo() {
            return info;
        }
    }

    /**
     * One request: title, class, state, time.
     */
    public class Info {
        private String title;
        private String bigclass;
        private String status;
        private String create_at;

        public String getTitle() {
            return title;
        }

        public String getBigclass() {
            return bigclass;
        }

        public String getStatus() {
            return status;
        }

        public String getCreate_at() {
            return create_at;
        }
    }
}
