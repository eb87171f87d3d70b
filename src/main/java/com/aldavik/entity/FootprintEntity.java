/*
 * Holds one record of trademark fields, a class type, a date and a check flag, all strings except
 * the flag, through paired getters and setters. String fields start empty and IsCheck starts
 * false.
 */
package com.aldavik.entity;

public class FootprintEntity {
	private String id = "";// 注册成功后返回的ID
	private String clsType = "";// 商标类型，文字1，图形2，
	private String date = "";
	private String sbid = "";
	private String sbitem = "";
	private String sbname = "";
	private String sbpic = "";
	/**
	 * sbtypeid and sbbigclassid are strings here, while CollectListResponse.Info and
	 * DetailResponse.Result keep them as ints. Moving a value across needs Integer.parseInt, which
	 * throws on the empty default.
	 */
	private String sbtypeid = "";
	private String sbbigclassid = "";
	private String sbgroupidarr = "";
	/**
	 * Capitalised field name whose accessors are isCheck and setIsCheck, so the setter's name does
	 * not mirror the getter's.
	 */
	private boolean IsCheck;

	public void setId(String id) {
		this.id = id;
	}

	public void setSbitem(String sbitem) {
		this.sbitem = sbitem;
	}

	public void setSbname(String sbname) {
		this.sbname = sbname;
	}

	public void setSbpic(String sbpic) {
		this.sbpic = sbpic;
	}

	public void setSbtypeid(String sbtypeid) {
		this.sbtypeid = sbtypeid;
	}

	public void setSbbigclassid(String sbbigclassid) {
		this.sbbigclassid = sbbigclassid;
	}

	public void setSbgroupidarr(String sbgroupidarr) {
		this.sbgroupidarr = sbgroupidarr;
	}

	public String getId() {
		return id;
	}

	public String getSbitem() {
		return sbitem;
	}

	public String getSbname() {
		return sbname;
	}

	public String getSbpic() {
		return sbpic;
	}

	public String getSbtypeid() {
		return sbtypeid;
	}

	public String getSbbigclassid() {
		return sbbigclassid;
	}

	public String getSbgroupidarr() {
		return sbgroupidarr;
	}

	public boolean isCheck() {
		return IsCheck;
	}

	public void setIsCheck(boolean check) {
		IsCheck = check;
	}

	public void setClsType(String clsType) {
		this.clsType = clsType;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getClsType() {
		return clsType;
	}

	public String getDate() {
		return date;
	}

	public String getSbid() {
		return sbid;
	}

}
