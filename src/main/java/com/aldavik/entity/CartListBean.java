/*
 * Flat holder for one cart entry's name, picture, id, class number and price, all strings,
 * alongside result and msg strings and an integer total. Every field is public and also wrapped by
 * a getter and setter, so both access paths reach the same value.
 */
package com.aldavik.entity;

public class CartListBean {

	public String result = "";
	public String msg = "";
	public String sbname = "",sbpic = "",sbid = "",classnum= "",sbprice = "";
	
	/**
	 * An int that starts at 0, while sbprice is a String, so nothing here parses one into the
	 * other or keeps them in step.
	 */
	public int totalprice = 0;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getSbname() {
		return sbname;
	}

	public void setSbname(String sbname) {
		this.sbname = sbname;
	}

	public String getSbpic() {
		return sbpic;
	}

	public void setSbpic(String sbpic) {
		this.sbpic = sbpic;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getClassnum() {
		return classnum;
	}

	public void setClassnum(String classnum) {
		this.classnum = classnum;
	}

	public String getSbprice() {
		return sbprice;
	}

	public void setSbprice(String sbprice) {
		this.sbprice = sbprice;
	}

	public int getTotalprice() {
		return totalprice;
	}

	public void setTotalprice(int totalprice) {
		this.totalprice = totalprice;
	}
	
	
	
}
