/*
 * Models a single-record response: msg, an int status and one Result whose fields are all Strings.
 * result holds exactly one record, reached with getResult() and then the individual getters. Every
 * Result field is stored and returned unchanged, with no parsing, trimming or validation, and
 * reads as null until set. Result is a non-static inner class, so it can only be instantiated
 * through an enclosing PatentDetailResponse instance.
 */
package com.aldavik.entity;

public class PatentDetailResponse {
    private String msg;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Primitive int, so it reads 0 when never assigned, while msg and result read null.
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
     * All fourteen fields are Strings, including id and num, so callers needing a number must
     * convert the text themselves and handle null.
     */
    public class Result {
        private String id;
        private String name;
        private String num;
        private String inventor;
        private String means_type;
        /**
         * sq_time is plain text; no format is checked, so any parsing of it is left to the reader.
         */
        private String sq_time;
        private String info;
        private String zl_type;
        private String zl_hy_fl;
        private String zl_hy_c_fl;
        /**
         * pic1 and pic2 are independent; setting one never touches the other, and either may be
         * null while the other is set.
         */
        private String pic1;
        private String pic2;
        private String linkman;
        private String linkman_tel;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNum() {
            return num;
        }

        public void setInventor(String inventor) {
            this.inventor = inventor;
        }

        public String getInventor() {
            return inventor;
        }

        public void setMeans_type(String means_type) {
            this.means_type = means_type;
        }

        public String getMeans_type() {
            return means_type;
        }

        public void setSq_time(String sq_time) {
            this.sq_time = sq_time;
        }

        public String getSq_time() {
            return sq_time;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getInfo() {
            return info;
        }

        public void setZl_type(String zl_type) {
            this.zl_type = zl_type;
        }

        public String getZl_type() {
            return zl_type;
        }

        public void setZl_hy_fl(String zl_hy_fl) {
            this.zl_hy_fl = zl_hy_fl;
        }

        public String getZl_hy_fl() {
            return zl_hy_fl;
        }

        public void setZl_hy_c_fl(String zl_hy_c_fl) {
            this.zl_hy_c_fl = zl_hy_c_fl;
        }

        public String getZl_hy_c_fl() {
            return zl_hy_c_fl;
        }

        public void setPic2(String pic2) {
            this.pic2 = pic2;
        }

        public String getPic2() {
            return pic2;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman_tel(String linkman_tel) {
            this.linkman_tel = linkman_tel;
        }

        public String getLinkman_tel() {
            return linkman_tel;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getPic1() {
            return pic1;
        }
    }
}
