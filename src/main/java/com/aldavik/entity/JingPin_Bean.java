/*
 * Plain holder of five public String fields, all null until assigned directly.
 */
package com.aldavik.entity;

public class JingPin_Bean {
	public String count;
	public String msg;
	public String sbid;
	public String sbpic;
	public String result;
}
