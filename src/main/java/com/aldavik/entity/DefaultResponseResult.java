package com.aldavik.entity;

/**
 * A page of a list: the total count and the items.
 */
public class DefaultResponseResult<T> {
    private int count;
    private T info;

    public int getCount() {
        return count;
    }

    public T getInfo() {
        return info;
    }
}
