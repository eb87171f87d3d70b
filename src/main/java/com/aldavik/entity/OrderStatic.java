/*
 * Holds two String values, hisStatic and content, behind plain getters and setters; both stay null
 * until their setter is called.
 */
package com.aldavik.entity;

public class OrderStatic {
    private String hisStatic;
    private String content;

    public String getHisStatic() {
        return hisStatic;
    }

    public void setHisStatic(String hisStatic) {
        this.hisStatic = hisStatic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
