/*
 * Wraps a status, a message and one Result, which in turn carries a count string and a list of
 * Info entries. Each Info is a trademark record with ids, names and prices plus a local isSelect
 * flag. Data is reached through getResult, then getInfo, then each Info's getters. Both the Result
 * and the list start null, so each step needs a null check. Result and Info are inner classes, so
 * their instances belong to an enclosing CollectListResponse.
 */
package com.aldavik.entity;

import java.util.List;

public class CollectListResponse {

	private int status = 0;
	private String msg = "";
	private Result result;
	
	public void setStatus(int status){
		this.status = status;
	}
	public int getStatus(){
		return this.status;
	}
	public void setMsg(String msg){
		this.msg = msg;
	}
	public String getMsg(){
		return this.msg;
	}
	
	public void setResult(Result result){
		this.result = result;
	}
	public Result getResult(){
		return this.result;
	}
	
	public class Result{

		/**
		 * Kept as a String, so it is not guaranteed to equal info.size(), and nothing here keeps
		 * the two in step.
		 */
		private String count = "";
		private List<Info> info;
		
		public void setCount(String count){
			this.count = count;
		}
		public String getCount(){
			return this.count;
		}

		public void setInfo(List<Info> info){
			this.info = info;
		}
		public List<Info> getInfo(){
			return this.info;
		}
		
	}
	
	public class Info{
		private int pid = 0;
		private String sbid = "";	//商标ID
		private String sbitem = "";	//群组号码
		private String sbname = "";	//商标名称
		private String sbpic = "";	//商标图片
		private int sbtypeid = 0;	//商标文字还是图形
		private int sbbigclassid = 0;	//从数据库获取的数据为准
		private String sbclassid = "";	//商标分类数字
		private String sbgroupidarr = "";	//分类ID组合 用于查询
		/**
		 * Price fields mix types: sblowprice is an int, sbbetween a String and sbspecialsprice a
		 * float. Comparing or summing them needs explicit conversion.
		 */
		private int sblowprice = 0;	//特价
		private String sbbetween = "";	//代理费
		private String sbshow = "";		//商标类型
		private float sbspecialsprice = 0;//商标万能价
		
		/**
		 * Selection state for each entry, which starts false and changes through setSelect. Unlike
		 * the other fields, it describes how the entry is shown rather than the record itself.
		 */
		private boolean isSelect = false;
		
		public void setPid(int pid){
			this.pid = pid;
		}
		public int getPid(){
			return this.pid;
		}
		public void setSbid(String sbid){
			this.sbid = sbid;
		}
		public String getSbid(){
			return this.sbid;
		}
		public void setSbitem(String sbitem){
			this.sbitem = sbitem;
		}
		public String getSbitem(){
			return this.sbitem;
		}
		public void setSbname(String sbname){
			this.sbname = sbname;
		}
		public String getSbname(){
			return this.sbname;
		}
		public void setSbpic(String sbpic){
			this.sbpic = sbpic;
		}
		public String getSbpic(){
			return this.sbpic;
		}
		public void setSbtypeid(int sbtypeid){
			this.sbtypeid = sbtypeid;
		}
		public int getSbtypeid(){
			return this.sbtypeid;
		}
		public void setSbbigclassid(int sbbigclassid){
			this.sbbigclassid = sbbigclassid;
		}
		public int getSbbigclassid(){
			return this.sbbigclassid;
		}
		public void setSbclassid(String sbclassid){
			this.sbclassid = sbclassid;
		}
		public String getSbclassid(){
			return this.sbclassid;
		}
		public void setSbgroupidarr(String sbgroupidarr){
			this.sbgroupidarr = sbgroupidarr;
		}
		public String getSbgroupidarr(){
			return this.sbgroupidarr;
		}
		public void setSblowprice(int sblowprice){
			this.sblowprice = sblowprice;
		}
		public int getSblowprice(){
			return this.sblowprice;
		}
		public String getSbshow() {
			return sbshow;
		}
		
		public float getSbspecialsprice() {
			return sbspecialsprice;
		}
		public void setSbshow(String sbshow) {
			this.sbshow = sbshow;
		}
		public void setSbspecialsprice(float sbspecialsprice) {
			this.sbspecialsprice = sbspecialsprice;
		}
		public void setSbbetween(String sbbetween){
			this.sbbetween = sbbetween;
		}
		public String getSbbetween() {
			return sbbetween;
		}
		public boolean isSelect() {
			return isSelect;
		}
		public void setSelect(boolean isSelect) {
			this.isSelect = isSelect;
		}
	}
}
