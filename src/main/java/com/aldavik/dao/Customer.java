/*
 * Holds one product row of the customer table in memory: a row id, an order id, a product name, a
 * price as text, an image resource number, a sort label and an image URL. Each of these seven row
 * fields has a getter and a setter. Nothing here reads or writes the database.
 */
package com.aldavik.dao;

import android.content.Context;

/**
 * Customer bean
 *
 *
 */
public class Customer {
    /** 数据表中字段 */
    private long _id;
    /**
     * The order id is kept as a String, although the table declares order_id as NUMERIC.
     */
    private String orderId;
    private String proName;
    /**
     * The price stays text here. CustomerContentProvider.getSum totals the same column in SQL.
     */
    private String proPrice;
    private int imgId;

    private String sort;
    private String imgUrl;
    private Context context;

    /**
     * constructed method
     */
    public Customer(Context context){
        // Only the context is stored, so every row field keeps its Java default (0 or null) until
        // a setter runs.
        this.context=context;

    }

    public Customer(long _id ,String jobNumber ,String basePrice,String orderId,String proName,
            String proPrice,int imgId,String sort,String imgUrl){
        // The nine-argument constructor fills the seven row fields from the matching arguments.
        this._id = _id;
        this.proName=proName;
        this.proPrice=proPrice;
        this.orderId=orderId;
        this.imgId=imgId;
        this.sort=sort;
        this.imgUrl=imgUrl;
    }

    /**
     * The _id mirrors the table's autoincrement primary key.
     */
    public long get_id() {
        return _id;
    }
    public void set_id(long _id) {
        this._id = _id;
    }

    public String getProName() {
        return proName;
    }
    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProPrice() {
        return proPrice;
    }
    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public  String getOrderId() {
        return orderId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getImgId() {
        return imgId;
    }
    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getSort() {
        return sort;
    }
    public void setSort(String sort) {
        this.sort = sort;
    }
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgurl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


}
