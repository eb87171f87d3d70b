/*
 * Collects the table name, the column names, the content URIs and the MIME types shared by the
 * provider and its callers.
 */
package com.aldavik.dao;

import android.net.Uri;

/**
 *table static variable
 * 
 */
public class CustomerTable {
    public static final String TABLE_NAME="customer_table";
    public static final String ORDER_ID="order_id";
    public static final String PRO_NAME="pro_name";
    public static final String PRO_PRICE="pro_price";
    public static final String IMG_ID="img_id";
    public static final String SORT="sort";
    public static final String IMG_URL="imgUrl";
    public static final String ID="_id";
    /**
     * The authority in this URI must equal CustomerContentProvider.AUTHORITY, or the resolver will
     * not route it to that provider.
     */
    public static final Uri CONTENT_URI=Uri.parse("content://com.aldavik.activity.customercontentprovider/customer");
    public static final String CONTENT_TYPE="vnd.android.cursor.dir/vnd.newapp.customer";
    public static final String CONTENT_ITEM_TYPE="vnd.android.cursor.item/vnd.newapp.customer";
    /**
     * This is the index of the id segment in customer/<id>.
     */
    public static final int SSID_PATH_POSITION=1;
}
