/*
 * Holds one naming request's submitted names as status, msg and a Result with a text count and the
 * name rows. Each Info is read-only except status, which has a setter, so a row's state can be
 * changed after loading without touching anything else in the response.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * One naming request's submitted names (qiname/getqinamedetail).
 */
public class PutnameDetailResponse {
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
     * One submitted name: id, the name, the member (name, face), its explanation, counts, time, state.
     */
    public class Info {
        private String id;
        private String answer;
        private String username;
        private String face;
        private String remarks;
        private String createtime;
        private String zcount;
        /**
         * zcount, fcount and ccount are counts kept as text, so parse them before adding or
         * comparing, since as strings "10" sorts before "9".
         */
        private String fcount;
        private String ccount;
        /**
         * isrefer and status are text flags; compare them as strings, not as numbers.
         */
        private String isrefer;
        private String status;

        public String getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }

        public String getUsername() {
            return username;
        }

        public String getFace() {
            return face;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getZcount() {
            return zcount;
        }

        public String getFcount() {
            return fcount;
        }

        public String getCcount() {
            return ccount;
        }

        public String getIsrefer() {
            return isrefer;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter in this response; it changes only this row object.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
