/*
 * Contract for objects exposing a holder id, name, company id and a CA flag.
 */
package com.aldavik.entity;

/**类说明 
*<处理联系人接口>
*<处理联系人列表 
 */
public interface Holder {
	boolean isCA();
	String getHolderId();
	String getHolderName();
	String getCompanyId();
}
