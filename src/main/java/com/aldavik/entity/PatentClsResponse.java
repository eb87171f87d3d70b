/*
 * Models a response envelope of msg, an int status and a Result, where Result wraps a list of Info
 * entries. Callers reach the data top-down through getResult, then getInfo, then each Info's
 * getters, and any level may be null if never set. Info and Result are both non-static inner
 * classes, so each instance belongs to an enclosing PatentClsResponse.
 */
package com.aldavik.entity;

import java.util.List;

public class PatentClsResponse {
    private String msg;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * status is a primitive int, so an unset status reads as 0 rather than null.
     */
    private int status;
    private Result result;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Info mixes String fields with the ints sid, level and topsid, which default to 0; check is a
     * boolean starting false that can be flipped without touching any other field.
     */
    public class Info {
        private int sid;
        private String grouptitle;
        private String ginfo;
        private String bodys;
        private String gid;
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setGrouptitle(String grouptitle) {
            this.grouptitle = grouptitle;
        }

        public void setGinfo(String ginfo) {
            this.ginfo = ginfo;
        }

        public void setBodys(String bodys) {
            this.bodys = bodys;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setTopsid(int topsid) {
            this.topsid = topsid;
        }

        private int level;
        private int topsid;

        public int getSid() {
            return sid;
        }

        public String getGrouptitle() {
            return grouptitle;
        }

        public String getGinfo() {
            return ginfo;
        }

        public String getBodys() {
            return bodys;
        }

        public String getGid() {
            return gid;
        }

        public int getLevel() {
            return level;
        }

        public int getTopsid() {
            return topsid;
        }


    }

    public class Result {
        private List<Info> info;

        public void setInfo(List<Info> info) {
            this.info = info;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * Result.
         */
        public List<Info> getInfo() {
            return info;
        }
    }
}
