/*
 * Unlike most of these envelopes, the outcome is the text field result and the page sits in data,
 * with count as text and the rows as MainDataInfo.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * A page of boutique trademarks (product/searchelite).
 */
public class DetailListResponse {
    private String msg;
    private String result;
    private Data data;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public Data getData() {
        return data;
    }

    public class Data {
        private String count;
        private List<MainDataInfo> list;

        public String getCount() {
            return count;
        }

        public List<MainDataInfo> getList() {
            return list;
        }
    }
}
