/*
 * Stands in for the SMS platform's REST client (CCPRestSDK, a vendor class the older code keeps in
 * com.aldavik.util; not in the checkout, and no registry serves it). The SMS service is not rebuilt:
 * every message is refused with the platform's network-error status, so callers take their failure path.
 */
package com.aldavik.util;

import java.util.HashMap;

public class CCPRestSDK {
    private String server;
    private String port;

    public void init(String serverIP, String serverPort) {
        this.server = serverIP;
        this.port = serverPort;
    }

    public void setAccount(String accountSid, String accountToken) {
    }

    public void setAppId(String appId) {
    }

    public HashMap<String, Object> sendTemplateSMS(String to, String templateId, String[] datas) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("statusCode", "172001");
        result.put("statusMsg", "网络错误");
        return result;
    }
}
