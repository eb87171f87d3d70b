/*
 * Carries a count, a big_classid, a map from Integer keys to title strings and a list of
 * TradeMarkItem entries.
 */
package com.aldavik.entity;

import java.util.List;
import java.util.Map;

public class TMAdsResult {
    /**
     * count is set separately from data, so it need not equal data.size().
     */
    private int count;
    private int big_classid;
    /**
     * Keyed by Integer; an int passed to get is autoboxed.
     */
    private Map<Integer, String> class_title;
    private List<TradeMarkItem> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getBig_classid() {
        return big_classid;
    }

    public void setBig_classid(int big_classid) {
        this.big_classid = big_classid;
    }

    public Map<Integer, String> getClass_title() {
        return class_title;
    }

    public void setClass_title(Map<Integer, String> class_title) {
        this.class_title = class_title;
    }

    public List<TradeMarkItem> getData() {
        return data;
    }

    public void setData(List<TradeMarkItem> data) {
        this.data = data;
    }
}
