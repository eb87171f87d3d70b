/*
 * Robolectric tests exercise `CustomerContentProvider` through the application's
 * `ContentResolver`, using the `CustomerTable` column and URI constants. Rows built by `product`
 * all have sort "25" and differ in name and price. The tests cover: insert returning item URIs;
 * queries on the table URI and on an item URI; updates and deletes where an item URI's row id must
 * hold together with any selection; the provider's `getSum` over prices; and refusal of an unknown
 * path. The counts assume the table is empty when each test starts.
 */
package com.aldavik.older.dao;

import static org.junit.Assert.*;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.aldavik.dao.CustomerContentProvider;
import com.aldavik.dao.CustomerTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer table, reached as other parts of the app reach it: through a ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class CustomerProviderTest {

    /**
     * Prices go in as strings; `getSum` still adds them as numbers, for example "6800" and "3200"
     * give 10000.
     */
    private static ContentValues product(String name, String price) {
        ContentValues values = new ContentValues();
        values.put(CustomerTable.PRO_NAME, name);
        values.put(CustomerTable.PRO_PRICE, price);
        values.put(CustomerTable.SORT, "25");
        return values;
    }

    private static String name(Cursor cursor) {
        // Throws if the column is not in the query's projection, rather than returning a wrong
        // index.
        return cursor.getString(cursor.getColumnIndexOrThrow(CustomerTable.PRO_NAME));
    }

    @Test
    public void rowsAreInsertedQueriedUpdatedAndDeleted() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri first = resolver.insert(CustomerTable.CONTENT_URI, product("雪和", "6800"));
        Uri second = resolver.insert(CustomerTable.CONTENT_URI, product("青禾", "3200"));
        // An item URI returned by insert reports the MIME type for a single row.
        assertEquals(CustomerTable.CONTENT_ITEM_TYPE, resolver.getType(first));

        String[] columns = {CustomerTable.ID, CustomerTable.PRO_NAME, CustomerTable.PRO_PRICE};
        // Sorting by ID puts the first inserted row, "雪和", first.
        try (Cursor all = resolver.query(CustomerTable.CONTENT_URI, columns, null, null, CustomerTable.ID)) {
            assertEquals(2, all.getCount());
            all.moveToFirst();
            assertEquals("雪和", name(all));
        }

        ContentValues price = new ContentValues();
        price.put(CustomerTable.PRO_PRICE, "5000");
        // An update through an item URI touches only that row, so the count is 1.
        assertEquals(1, resolver.update(second, price, null, null));
        try (Cursor one = resolver.query(second, columns, null, null, null)) {
            assertTrue(one.moveToFirst());
            assertEquals("5000", one.getString(one.getColumnIndexOrThrow(CustomerTable.PRO_PRICE)));
        }
        // a row id in the URI and a selection must both hold
        assertEquals(0, resolver.delete(first, CustomerTable.PRO_NAME + "=?", new String[]{"青禾"}));
        assertEquals(1, resolver.delete(first, null, null));
        try (Cursor left = resolver.query(CustomerTable.CONTENT_URI, columns, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            // Column 0 is ID because it comes first in the projection; the row left is the second
            // one inserted.
            assertEquals(ContentUris.parseId(second), left.getLong(0));
        }
    }

    @Test
    public void aSelectionWithOrStaysWithinTheRowOfTheUri() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri first = resolver.insert(CustomerTable.CONTENT_URI, product("雪和", "6800"));
        resolver.insert(CustomerTable.CONTENT_URI, product("青禾", "3200"));
        String either = CustomerTable.PRO_NAME + "=? OR " + CustomerTable.PRO_NAME + "=?";

        ContentValues price = new ContentValues();
        price.put(CustomerTable.PRO_PRICE, "5000");
        // Alone, the OR would match both rows. The count of 1 shows the URI's row id limits the
        // whole OR, not just one of its terms.
        assertEquals(1, resolver.update(first, price, either, new String[]{"雪和", "青禾"}));
        assertEquals(1, resolver.delete(first, either, new String[]{"雪和", "青禾"}));
        try (Cursor left = resolver.query(CustomerTable.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            // The row left is "青禾" with its price still 3200, so the OR update never reached it.
            assertEquals("3200", left.getString(left.getColumnIndexOrThrow(CustomerTable.PRO_PRICE)));
        }
    }

    @Test
    public void theSumAddsThePricesOfEveryRow() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        resolver.insert(CustomerTable.CONTENT_URI, product("雪和", "6800"));
        resolver.insert(CustomerTable.CONTENT_URI, product("青禾", "3200"));
        try (ContentProviderClient client = resolver.acquireContentProviderClient(CustomerTable.CONTENT_URI)) {
            // `getLocalContentProvider` gives the provider instance in this process; 6800 plus
            // 3200 must equal 10000 exactly.
            assertEquals(10000, ((CustomerContentProvider) client.getLocalContentProvider()).getSum(), 0);
        }
    }

    /**
     * The authority is the provider's own, but the "order" path is not one it handles, so the
     * query throws.
     */
    @Test(expected = IllegalArgumentException.class)
    public void anUnknownPathIsRefused() {
        RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://" + "com.aldavik.activity.customercontentprovider/order"), null, null, null, null);
    }
}
