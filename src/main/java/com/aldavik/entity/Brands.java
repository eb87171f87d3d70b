/*
 * Holds a status code, a message and a list of Item records, and each Item is a set of string
 * fields plus a public isSale flag. Every value is read and written through plain getters and
 * setters, and none of them checks or converts anything, apart from the status name fallback.
 * String fields start as empty strings, so getters return "" rather than null until a setter
 * stores null. The result list starts null and stays null until setResult is called.
 */
package com.aldavik.entity;

import android.text.TextUtils;

import java.util.List;

public class Brands {

	private int status = 0;
	private String msg = "";
	/**
	 * Null until setResult runs, and no empty list is created here, so callers that iterate it
	 * must check for null first.
	 */
	private List<Item> result;
	
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public List<Item> getResult() {
		return result;
	}
	public void setResult(List<Item> result) {
		this.result = result;
	}
	
	
	/**
	 * Item is a non-static inner class, so each instance is tied to an enclosing Brands object.
	 * Code outside must create one as brands.new Item(), and a static context cannot create one
	 * directly.
	 */
	public class Item{
		
		private String sbname = "";
		private String sbkey = "";
		private String agent = "";
		private String sbid = "";
		private String id = "";
		private String sbpic = "";
		private String sbbigclassid = "";
		
		private String statuscode = "";
		private String statusname = "";
		private String applicantCn = "";
		private String regIssue = "";
		private String datetime = "";
		private String gonggaos = ""; //申请公告
		private String color = ""; //拟商标刊登公告期数
		private String privateDate = ""; //  	公告期
		private String appDate = ""; //申请日期 	
		private String addressCn = ""; //申请人中文地址
		private String addressEn = ""; //申请人英文地址
		private String uptime = ""; //	最近更新事件
		
		/**
		 * Public and without a getter or setter, unlike the other fields, so it is read and
		 * written directly; it starts false on every new Item.
		 */
		public boolean isSale = false;
		
		public String getSbname() {
			return sbname;
		}
		public void setSbname(String sbname) {
			this.sbname = sbname;
		}
		public String getSbkey() {
			return sbkey;
		}
		public void setSbkey(String sbkey) {
			this.sbkey = sbkey;
		}
		public String getAgent() {
			return agent;
		}
		public void setAgent(String agent) {
			this.agent = agent;
		}
		public String getSbid() {
			return sbid;
		}
		public void setSbid(String sbid) {
			this.sbid = sbid;
		}
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getSbpic() {
			return sbpic;
		}
		public void setSbpic(String sbpic) {
			this.sbpic = sbpic;
		}
		public String getSbbigclassid() {
			return sbbigclassid;
		}
		public void setSbbigclassid(String sbbigclassid) {
			this.sbbigclassid = sbbigclassid;
		}
		public String getStatuscode() {
			return statuscode;
		}
		public void setStatuscode(String statuscode) {
			this.statuscode = statuscode;
		}
		public String getStatusname() {
			// TextUtils.isEmpty is true for both null and "", so either case yields the fixed
			// Chinese fallback label instead. Any other value, even whitespace only, is returned
			// unchanged. Example: after setStatusname(null) the getter returns the fallback, but
			// after setStatusname(" ") it returns " ".
			return TextUtils.isEmpty(statusname) ? "商标无状态" : statusname;
		}
		public void setStatusname(String statusname) {
			this.statusname = statusname;
		}
		public String getApplicantCn() {
			return applicantCn;
		}
		public void setApplicantCn(String applicantCn) {
			this.applicantCn = applicantCn;
		}
		public String getRegIssue() {
			return regIssue;
		}
		public void setRegIssue(String regIssue) {
			this.regIssue = regIssue;
		}
		public String getDatetime() {
			return datetime;
		}
		public void setDatetime(String datetime) {
			this.datetime = datetime;
		}
		public String getGonggaos() {
			return gonggaos;
		}
		public void setGonggaos(String gonggaos) {
			this.gonggaos = gonggaos;
		}
		public String getColor() {
			return color;
		}
		public void setColor(String color) {
			this.color = color;
		}
		public String getPrivateDate() {
			return privateDate;
		}
		public void setPrivateDate(String privateDate) {
			this.privateDate = privateDate;
		}
		public String getAppDate() {
			return appDate;
		}
		public void setAppDate(String appDate) {
			this.appDate = appDate;
		}
		public String getAddressCn() {
			return addressCn;
		}
		public void setAddressCn(String addressCn) {
			this.addressCn = addressCn;
		}
		public String getAddressEn() {
			return addressEn;
		}
		public void setAddressEn(String addressEn) {
			this.addressEn = addressEn;
		}
		public String getUptime() {
			return uptime;
		}
		public void setUptime(String uptime) {
			this.uptime = uptime;
		}
		
		
		
	}
	
}
