/*
 * Exposes one SQLite table, customer_table in info.db, through the ContentResolver interface. A
 * static UriMatcher sorts incoming URIs into the whole table or a single row by id. query, insert,
 * update and delete then build their SQL from that choice. Each write notifies observers of the
 * URI it touched, and each query cursor is registered for those notifications. A lazily opened
 * helper creates the table on first use.
 */
package com.aldavik.dao;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.util.HashMap;

/**
 * contenpovider database method
 *
 * 
 */
public class CustomerContentProvider extends ContentProvider {

    private static final String DATABASE_NAME="info.db";
    private static final int DATABASE_VERSION=1;

    // 常量
    public static final String AUTHORITY ="com.aldavik.activity.customercontentprovider";
    /**
     * This matcher is filled once in the static block and shared by every method that dispatches
     * on a URI.
     */
    private static final UriMatcher uriMatcher;
    //uri匹配码
    private static final  int CUSTOMERS=1;
    private static final  int SSID=2;
    /**
     * This map sends each exposed column name to itself. When the query builder is given a map, it
     * accepts only these names in a caller's projection.
     */
    private static HashMap<String, String> projectionMap;

    static{
        // Unmatched URIs yield NO_MATCH, which every switch below turns into
        // IllegalArgumentException.
        uriMatcher=new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, "customer",CUSTOMERS);
        // The # wildcard matches only a numeric segment. So customer/7 maps to SSID, while
        // customer/abc matches nothing.
        uriMatcher.addURI(AUTHORITY, "customer/#",SSID);
        projectionMap= new HashMap<String, String>();
        projectionMap.put(CustomerTable.ID, CustomerTable.ID);
        projectionMap.put(CustomerTable.ORDER_ID,CustomerTable.ORDER_ID);
        projectionMap.put(CustomerTable.PRO_NAME,CustomerTable.PRO_NAME);
        projectionMap.put(CustomerTable.PRO_PRICE,CustomerTable.PRO_PRICE);
        projectionMap.put(CustomerTable.IMG_ID,CustomerTable.IMG_ID);
        projectionMap.put(CustomerTable.SORT,CustomerTable.SORT);
        projectionMap.put(CustomerTable.IMG_URL,CustomerTable.IMG_URL);
    }

    /**
     * The helper is created in onCreate, so no provider method may run before the framework has
     * called it.
     */
    private SQLiteHelper helper;

    private static class SQLiteHelper extends SQLiteOpenHelper {
        SQLiteHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The column names here must equal the constants in CustomerTable, because the
            // projection map and the queries use those constants.
            db.execSQL(" CREATE TABLE customer_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT, order_id NUMERIC, pro_name TEXT, pro_price TEXT, sort TEXT, img_id NUMERIC,imgUrl TEXT);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * On create
     */
    @Override
    public boolean onCreate() {
        // 数据库辅助对象
        helper = new SQLiteHelper(getContext());
        // Returning true reports a successful start. The database file itself opens only on the
        // first getReadableDatabase or getWritableDatabase call.
        return true;
    }

    /**
     * Return cursor
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        //初始化SQLiteQueryBuilder
        SQLiteQueryBuilder sqLiteQueryBuilder=new SQLiteQueryBuilder();
        //设置表名
        sqLiteQueryBuilder.setTables(CustomerTable.TABLE_NAME);

        // Both branches set the same projection map. The single-row branch also restricts the
        // result to one id.
        switch (uriMatcher.match(uri)) {
        case CUSTOMERS:
            sqLiteQueryBuilder.setProjectionMap(projectionMap);
            break;
        case SSID:
            //从Uri中获取表的id
            String SSIDID=uri.getPathSegments().get(CustomerTable.SSID_PATH_POSITION);
            sqLiteQueryBuilder.setProjectionMap(projectionMap);
            //设置selection clause
            sqLiteQueryBuilder.appendWhere(CustomerTable.ID+"="+SSIDID);
            break;
        default:
            throw new IllegalArgumentException("Unknown URI"+uri);
        }

        //查询
        SQLiteDatabase db=helper.getReadableDatabase();
        // Grouping and having are passed as null. Only the caller's projection, selection,
        // arguments and sort order shape the result.
        Cursor cursor=sqLiteQueryBuilder.query(
                db,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                sortOrder
                );
        // Registering the URI lets observers of the returned cursor hear the notifyChange calls
        // made by insert, update and delete.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * 用户获取在providercontentUri，标识内容的数据类型
     */
    @Override
    public String getType(Uri uri) {
        // Collection URIs report the dir MIME type and single-id URIs the item type, both taken
        // from CustomerTable.
        switch (uriMatcher.match(uri)) {
        case CUSTOMERS:
            return CustomerTable.CONTENT_TYPE;
        case SSID:
            return CustomerTable.CONTENT_ITEM_TYPE;
        default:
            throw new IllegalArgumentException("Unknown URI"+uri);
        }
    }

    /**
     * 向providerContention URI添加数据
     */
    @Override
    public Uri insert( Uri uri, ContentValues values) {
        //校验uri
        if(uriMatcher.match(uri)!=CUSTOMERS)
        {
            throw new IllegalArgumentException("Unknown URI"+uri);
        }
        //数据校验
        ContentValues contentValues;
        // A null values argument becomes an empty set. With _id passed as the null-column hack,
        // SQLite can still insert a row of defaults.
        if(values!=null){
            contentValues=new ContentValues(values);
        }
        else {
            contentValues=new ContentValues();
        }
        SQLiteDatabase db=helper.getWritableDatabase();
        long rowID=db.insert(CustomerTable.TABLE_NAME, CustomerTable.ID, contentValues);
        // SQLiteDatabase.insert returns -1 on failure, so only a positive row id counts as
        // success.
        if(rowID>0)
        {
            //创建并返回新添加的行的Uri
            Uri rowUri=ContentUris.withAppendedId(CustomerTable.CONTENT_URI, rowID);
            getContext().getContentResolver().notifyChange(rowUri,null);
            return rowUri;
        }
       throw new SQLException("Faied to insert row to"+uri);
    }

    /**
     * 删除，应用于某个ContentUri
     */
    @Override
    public int delete(Uri uri, String s, String[] as){
        int count=0;
        SQLiteDatabase db=helper.getWritableDatabase();
        String finalWhere;
        switch (uriMatcher.match(uri)) {
        case CUSTOMERS:
            //删除表中符合条件的数据
            count=db.delete(CustomerTable.TABLE_NAME,s, as);
            break;
        case SSID:
            //从Uri中获取表的id
            String SSIDID=uri.getPathSegments().get(CustomerTable.SSID_PATH_POSITION);
            finalWhere=CustomerTable.ID+"="+SSIDID;
            //如果参数中提供了where，添加到finalWhere中去
            if (s!=null) {
                // The caller's condition is wrapped in parentheses, so an OR inside it cannot
                // widen the match beyond this id.
                finalWhere=finalWhere+" AND ("+s+")";
            }
            //删除此id
            count=db.delete(CustomerTable.TABLE_NAME, finalWhere, as);
            break;
        default:
            throw new IllegalArgumentException("Unknown URI"+uri);
        }
        // The notification is sent even when count is 0.
        getContext().getContentResolver().notifyChange(uri,null);
        return count;
    }

    @Override
    public int update( Uri uri, ContentValues values, String selection,
            String[] selectionArgs){
        int count=0;
        SQLiteDatabase db=helper.getWritableDatabase();
        String finalWhere;
        switch (uriMatcher.match(uri)) {
        case CUSTOMERS:
            //更新数据
            count=db.update(CustomerTable.TABLE_NAME, values, selection, selectionArgs);
            break;

        case SSID:
            //从Uri中获取表的id
            String SSIDID=uri.getPathSegments().get(CustomerTable.SSID_PATH_POSITION);
            // This builds the same id-plus-optional-selection clause as the one in delete.
            finalWhere=CustomerTable.ID+"="+SSIDID;
            //如果参数中提供了where，添加到finalWhere中去
            if (selection!=null) {
                finalWhere=finalWhere+" AND ("+selection+")";
            }
            //更新数据
            count=db.update(CustomerTable.TABLE_NAME, values, finalWhere, selectionArgs);
            break;
        default:
            throw new IllegalArgumentException("Unknown URI"+uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Sums pro_price over all rows in SQL. SQLite converts numeric text such as "12.5" when
     * summing. Try-with-resources closes the cursor even if reading fails.
     */
    public double getSum(){
        SQLiteDatabase sqLiteDatabase=helper.getWritableDatabase();

        String demoInfo="select sum("+CustomerTable.PRO_PRICE+") as   XXX  from "+CustomerTable.TABLE_NAME;
        try (Cursor cursor=sqLiteDatabase.rawQuery(demoInfo, null)) {
            // SUM over zero rows still returns one row, whose value is NULL.
            cursor.moveToFirst();
            return cursor.getDouble(0);
        }
    }

}
