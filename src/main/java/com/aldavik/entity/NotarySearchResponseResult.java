/*
 * Holds a String count and a list of NotarySearchResult entries, both null until set; count is
 * never checked against the list size.
 */
package com.aldavik.entity;

import java.util.List;

public class NotarySearchResponseResult   {
    private String count;
    private List<NotarySearchResult> order;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<NotarySearchResult> getOrder() {
        return order;
    }

    public void setOrder(List<NotarySearchResult> order) {
        this.order = order;
    }
}
