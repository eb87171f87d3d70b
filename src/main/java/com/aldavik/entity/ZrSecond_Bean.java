/*
 * Public String fields only; count and result stay text, not numbers.
 */
package com.aldavik.entity;

public class ZrSecond_Bean
{
    public String count;
    public String msg;
    public String result;
    public String sbid;
    public String sbpic;
}
