/*
 * Pairs a list of TradeMarkItem with a count and two int values, pageADs and pageCls.
 */
package com.aldavik.entity;

import java.util.List;

public class TMListAndPage {
    private int count;
    private List<TradeMarkItem> data;

    /**
     * Both start at -1 rather than 0, so a value of -1 means the field is unchanged since
     * construction, unless it was explicitly set to -1.
     */
    private int pageADs = -1;
    private int pageCls = -1;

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

    public int getPageADs() {
        return pageADs;
    }

    public void setPageADs(int pageADs) {
        this.pageADs = pageADs;
    }

    public int getPageCls() {
        return pageCls;
    }

    public void setPageCls(int pageCls) {
        this.pageCls = pageCls;
    }

}
