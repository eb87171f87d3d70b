/*
 * Five public String fields with no accessors, all starting null.
 */
package com.aldavik.entity;

public class DaiLi_Bean {

	public String result,count,sbpic,sbid,msg;
	
}
