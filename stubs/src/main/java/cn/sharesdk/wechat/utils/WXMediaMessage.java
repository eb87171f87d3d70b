/*
 * Stands in for ShareSDK's copy of WeChat's message (cn.sharesdk.wechat.utils, not served by any
 * registry): called members only.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public Object mediaObject;
}
