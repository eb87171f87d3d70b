package com.aldavik.entity;

/**
 * The detail of a registration product: its HTML text and banner picture.
 */
public class RegResult {
    private String html;
    private String bannerUrl;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
