package com.aldavik.entity;

/**
 * The news list of the information page: result "1" is success; numx the number of articles.
 */
public class InfoListResponse {
    private String result;
    private String numx;

    public String getResult() {
        return result;
    }

    public String getNumx() {
        return numx;
    }
}
