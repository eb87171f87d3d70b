/*
 * Holds an order-list reply: a result and message as strings plus a list of DataInfo orders. Each
 * order carries its id, status code and name, update time, total and unit price, all as strings,
 * and a list of MainDataInfo items under sb. Numbers and times are stored as text, so callers must
 * parse them themselves.
 */
package com.aldavik.base;

import com.aldavik.entity.MainDataInfo;

import java.util.List;

public class OrderListResponse {
	private String result;
	private String msg;
	private List<OrderListResponse.DataInfo> data;
	public void setData(List<OrderListResponse.DataInfo> data) {
	 this.data = data;
	}
	public void setResult(String result) {
	 this.result = result;
	}
	public void setMsg(String msg) {
	 this.msg = msg;
	}
	public String getResult() {
	 return result;
	}
	public String getMsg() {
	 return msg;
	}
	public List<OrderListResponse.DataInfo> getData() {
	 return data;
	}
	
/**
 * DataInfo is a non-static inner class, so creating one directly needs an enclosing
 * OrderListResponse instance.
 */
public class DataInfo{
	private String orderid;
	private String statusname;
	private String status;
	private String uptime;
	private String allprice;
	private String price;
	private List<MainDataInfo> sb;
	public void setAllprice(String allprice) {
	 this.allprice = allprice;
	}
	public void setPrice(String price) {
	 this.price = price;
	}
	public String getAllprice() {
	 return allprice;
	}
	public String getPrice() {
	 return price;
	}
	public void setOrderid(String orderid) {
	 this.orderid = orderid;
	}
	public void setStatusname(String statusname) {
	 this.statusname = statusname;
	}
	public void setStatus(String status) {
	 this.status = status;
	}
	public void setUptime(String uptime) {
	 this.uptime = uptime;
	}
	public void setSb(List<MainDataInfo> sb) {
	 this.sb = sb;
	}
	public String getOrderid() {
	 return orderid;
	}
	public String getStatusname() {
	 return statusname;
	}
	public String getStatus() {
	 return status;
	}
	public String getUptime() {
	 return uptime;
	}
	public List<MainDataInfo> getSb() {
	 return sb;
	}
	}
}
