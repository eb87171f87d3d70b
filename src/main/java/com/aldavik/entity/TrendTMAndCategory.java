/*
 * Bundles a count, a list of TradeMarkItem entries and a list of ClsName entries; count is stored
 * separately and is never derived from or checked against either list's size.
 */
package com.aldavik.entity;

import java.util.List;

public class TrendTMAndCategory {
    private int count;
    private List<TradeMarkItem> data;
    private List<ClsName> category;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TradeMarkItem> getData() {
        return data;
    }

    public void setData(List<TradeMarkItem> data) {
        this.data = data;
    }

    public List<ClsName> getCategory() {
        return category;
    }

    public void setCategory(List<ClsName> category) {
        this.category = category;
    }
}
