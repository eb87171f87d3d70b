package com.aldavik.util;

import android.content.Context;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Facts about the device that the older screens send along with their requests.
 */
public class SystemUtil {

    /** The model of the phone, e.g. "MI 8". */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** The device's IPv4 address on its active network, "" when it has none. */
    public static String getIpAddr(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no network interface could be read
        }
        return "";
    }
}
