package com.aldavik.entity;

/**
 * 精品接口的失败应答: {"result":0,"msg":"..."}; the message says why no boutique record came back.
 */
public class BoutiqueMainResponse {
    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
