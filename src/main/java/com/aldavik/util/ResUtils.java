package com.aldavik.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

/**
 * Reads resource arrays whose items name other arrays.
 */
public class ResUtils {

    /**
     * Entry {@code index} of the array {@code arrayResId} names an integer array; that array's
     * numbers are returned. An empty array when the entry is missing.
     */
    public static int[] getResIdArray(Context context, int index, int arrayResId) {
        Resources resources = context.getResources();
        TypedArray typedArray = resources.obtainTypedArray(arrayResId);
        int id = typedArray.getResourceId(index, 0);
        typedArray.recycle();
        return id == 0 ? new int[0] : resources.getIntArray(id);
    }
}
