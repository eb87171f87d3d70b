/*
 * Stands in for ShareSDK's copy of WeChat's app message content (cn.sharesdk.wechat.utils, not served
 * by any registry): called members only.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    public String extInfo;
}
