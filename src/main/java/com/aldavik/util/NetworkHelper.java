/*
 * Answers questions about the active network from ConnectivityManager; each method looks it up
 * afresh, and a missing manager or no active network reads as no connection.
 */
package com.aldavik.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on.
 */
public class NetworkHelper {

    /** ConnectivityManager.TYPE_WIFI (1), TYPE_MOBILE (0), or -1 without a connection. */
    public static int getConnectedType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // This check uses isAvailable while the two below use isConnected, so a network that is
        // available but not yet connected still reports its type here.
        return info != null && info.isAvailable() ? info.getType() : -1;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
