/*
 * Pairs a class label and a class-number string with a check flag that starts false, all exposed
 * through plain setters and getters.
 */
package com.aldavik.entity;

public class ChoseCls {

	private String cls = "";
	private String cls_num = "";
	private boolean check;
	
	public void setCls(String cls) {
		this.cls = cls;
	}

	public void setCls_num(String cls_num) {
		this.cls_num = cls_num;
	}
	
	public void setCheck(boolean check) {
		this.check = check;
	}
	
	public String getCls() {
		return cls;
	}

	public String getCls_num() {
		return cls_num;
	}
	
	public boolean isCheck() {
		return check;
	}
}
