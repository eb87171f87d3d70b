package com.aldavik.util;

/**
 * Access keys sent with the older API calls: "free" with the trademark data calls, "token" with the
 * CRM's lead calls. Both are MD5 digests of a fixed key and today's date, so they change daily.
 */
public class Encrypt {

    private static final String FREE_KEY = "aldavik_free";
    private static final String TOKEN_KEY = "aldavik_crm";

    /** Key of the trademark data calls (param "free"). */
    public static String getFree() {
        return Util.getMD5Str(FREE_KEY + Util.getNowDate());
    }

    /** Key of the CRM's lead calls (param "token"). */
    public static String getToken() {
        return Util.getMD5Str(TOKEN_KEY + Util.getNowDate());
    }
}
