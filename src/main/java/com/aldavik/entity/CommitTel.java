/*
 * Collects a phone number, a trademark name and id, an action string and a business id into one
 * object through getters and setters.
 */
package com.aldavik.entity;

public class CommitTel {

	/**
	 * Unlike the other fields it has no initial value, so getTel returns null until setTel is
	 * called.
	 */
	private String tel;
	private String sbname = "";
	private String sbid = "";
	private String action = "";
	private String businessid  = "";
	
	public String getBusinessid() {
		return businessid;
	}
	public void setBusinessid(String businessid) {
		this.businessid = businessid;
	}
	public String getTel() {
		return tel;
	}
	
	public void setTel(String tel) {
		this.tel = tel;
	}
	
	public String getSbname() {
		return sbname;
	}
	
	public void setSbname(String sbname) {
		this.sbname = sbname;
	}
	
	public String getSbid() {
		return sbid;
	}
	
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
	
	
	
}
