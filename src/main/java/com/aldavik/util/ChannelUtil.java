package com.aldavik.util;

/**
 * Codes of the channels the app is published on (the same numbers as getHannelId in
 * LoginParameterUtil.kt).
 */
public class ChannelUtil {

    /** The code of a channel name (Util.getChannel); "" for a channel without one. */
    public static String getChannalCode(String channel) {
        if (channel == null) {
            return "";
        }
        switch (channel) {
            case "huaweixxl":
                return "450";
            case "tengxun":
                return "39";
            case "huawei":
                return "42";
            case "xiaomi":
                return "41";
            case "oppo":
                return "46";
            case "vivo":
                return "47";
            case "tengxunqudao":
                return "458";
            default:
                return "";
        }
    }
}
