/*
 * Plain holder of five public string fields, read and written directly.
 */
package com.aldavik.entity;

public class ShouQuan_Bean {
    public String msg;
    public String count;
    public String sbid;
    public String sbpic;
    public String result;
}
