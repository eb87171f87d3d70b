/*
 * Answer of the version check, read with Gson: the envelope's status and msg, and under
 * result.info the newest version's record (UpdateInfo).
 */
package com.aldavik.entity;

/**
 * The newest version the server knows.
 */
public class UpdateResult {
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
        private UpdateInfo info;

        public UpdateInfo getInfo() {
            return info;
        }
    }
}
