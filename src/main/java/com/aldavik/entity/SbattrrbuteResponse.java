/*
 * Holds a status, a message and a Result whose Info groups nine string-to-string maps named
 * sbstyle1 to sbstyle5, sbfg, sbtypeid, order_status and memlevel. Callers reach a map through
 * getResult().getInfo() and then the getter for that name. Setters store the reference they are
 * given, so a caller that keeps a map and later changes it also changes what this object returns.
 */
package com.aldavik.entity;

import java.util.Map;

public class SbattrrbuteResponse {
    /**
     * Starts at -1 rather than 0, so an object whose status was never set reads as -1.
     */
    private int status = -1;
    private String msg;
    private Result result;
    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Result getResult() {
        return result;
    }

    /**
     * A non-static inner class, so an instance needs an enclosing SbattrrbuteResponse. Each getter
     * returns null until the matching setter has run.
     */
    public class Info{
        private Map<String,String> sbstyle1;
        private Map<String,String> sbstyle2;
        private Map<String,String> sbstyle3;
        private Map<String,String> sbstyle4;
        private Map<String,String> sbstyle5;
        private Map<String,String> sbfg ;
        private Map<String,String> sbtypeid;
        private Map<String,String> order_status;
        private Map<String,String> memlevel;

        public void setSbstyle1(Map<String, String> sbstyle1) {
            this.sbstyle1 = sbstyle1;
        }

        public void setSbstyle2(Map<String, String> sbstyle2) {
            this.sbstyle2 = sbstyle2;
        }

        public void setSbstyle3(Map<String, String> sbstyle3) {
            this.sbstyle3 = sbstyle3;
        }

        public void setSbstyle4(Map<String, String> sbstyle4) {
            this.sbstyle4 = sbstyle4;
        }

        public void setSbstyle5(Map<String, String> sbstyle5) {
            this.sbstyle5 = sbstyle5;
        }

        public void setSbfg(Map<String, String> sbfg) {
            this.sbfg = sbfg;
        }

        public void setSbtypeid(Map<String, String> sbtypeid) {
            this.sbtypeid = sbtypeid;
        }



        /**
         * order_status and memlevel follow the same store-the-reference pattern as the style maps.
         */
        public void setOrder_status(Map<String, String> order_status) {
            this.order_status = order_status;
        }


        public void setMemlevel(Map<String, String> memlevel) {
            this.memlevel = memlevel;
        }

        /**
         * Getters hand back the stored map itself, not a copy.
         */
        public Map<String, String> getSbstyle1() {
            return sbstyle1;
        }

        public Map<String, String> getSbstyle2() {
            return sbstyle2;
        }

        public Map<String, String> getSbstyle3() {
            return sbstyle3;
        }

        public Map<String, String> getSbstyle4() {
            return sbstyle4;
        }

        public Map<String, String> getSbstyle5() {
            return sbstyle5;
        }

        public Map<String, String> getSbfg() {
            return sbfg;
        }

        public Map<String, String> getSbtypeid() {
            return sbtypeid;
        }


        public Map<String, String> getOrder_status() {
            return order_status;
        }


        public Map<String, String> getMemlevel() {
            return memlevel;
        }

    }

    /**
     * Holds only the Info, which stays null until setInfo is called.
     */
    public class Result{
        private Info info;

        public void setInfo(Info info) {
            this.info = info;
        }

        public Info getInfo() {
            return info;
        }
    }

}
