/*
 * Carries the reply with the design-patent classes: a status, the server's message and the list of
 * AppearanceResult entries.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * The design-patent classes (zl/gettfllist).
 */
public class AppearanceClsResponse {
    private int status;
    private String msg;
    private List<AppearanceResult> result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<AppearanceResult> getResult() {
        return result;
    }
}
