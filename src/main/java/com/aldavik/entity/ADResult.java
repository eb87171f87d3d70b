package com.aldavik.entity;

import java.util.List;

/**
 * One ad slot: how many ads and the ads.
 */
public class ADResult {
    private int count;
    private List<ADItem> data;

    public int getCount() {
        return count;
    }

    public List<ADItem> getData() {
        return data;
    }
}
