/*
 * Holds a version-check reply made of a status code, a message and a result, whose info carries
 * version fields and a nested remark object. @SerializedName binds code to the JSON key "status"
 * and data to "result", so the Java accessor names differ from the wire names. Data and Result are
 * non-static inner classes, so each instance is tied to an enclosing SBVersionsResponse.
 */
package com.aldavik.entity;

import com.google.gson.annotations.SerializedName;

public class SBVersionsResponse {
    /**
     * Read through getCode, although the JSON key is "status".
     */
    @SerializedName("status")
    private int code;
    private String msg;
    @SerializedName("result")
    private Result data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public Result getData() {
        return data;
    }

    /**
     * Every field starts with a non-null value, and none has a setter here.
     */
    public class Data {
        @SerializedName("versions")
        private String and_versions = "0";
        @SerializedName("force_update")
        private String is_must = "2";
        @SerializedName("stall_package")
        private String and_version_size = "";
        @SerializedName("content")
        private String android_content="";
        @SerializedName("remark")
        private RemakrInfo remakrInfo;
        /**
         * Returns the same field as getAnd_versions.
         */
        public String getAnd_new_version() {
            return and_versions;
        }
        public String getAnd_version_size() {
            return and_version_size;
        }
        public String getAnd_versions() {
            return and_versions;
        }
        public String getIs_must() {
            return is_must;
        }

        public String getAndroid_content() {
            return android_content;
        }
        public RemakrInfo getRemakrInfo() {
            return remakrInfo;
        }
        public class RemakrInfo{
            private String shence_url;

            public String getShence_url() {
                return shence_url;
            }
        }
    }

    /**
     * Wraps the Data under the field name "info"; callers reach it through getData().getInfo().
     */
    public class Result{
        private com.aldavik.entity.SBVersionsResponse.Data info;

        public com.aldavik.entity.SBVersionsResponse.Data getInfo() {
            return info;
        }

        public void setInfo(com.aldavik.entity.SBVersionsResponse.Data info) {
            this.info = info;
        }
    }


}
