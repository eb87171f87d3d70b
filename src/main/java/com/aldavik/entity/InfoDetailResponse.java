/*
 * Wraps one detail record: a status code, a message and a single Result object, not a list,
 * holding the record's text fields. Every Result field, including ids and the update time, is a
 * String that starts empty. result itself is null until setResult is called, so check getResult
 * before reading its fields.
 */
package com.aldavik.entity;

public class InfoDetailResponse {

	private int status = 0;
	private String msg = "";
    private Result result;
    
    public void setStatus(int status) {
		this.status = status;
	}
    
    public int getStatus() {
		return status;
	}
    
    public void setMsg(String msg) {
		this.msg = msg;
	}
    
    public String getMsg() {
		return msg;
	}
    
    
    public void setResult(Result result) {
		this.result = result;
	}
    public Result getResult() {
		return result;
	}

    /**
     * A non-static inner class, so each Result holds a reference to an enclosing
     * InfoDetailResponse and is created in code only through an outer instance.
     */
    public class Result {
		
		/**
		 * Identifiers such as nid, tid, mid and shid are plain Strings, so comparing them needs
		 * equals rather than ==.
		 */
		private String nid = "";
		private String title = "";
		private String description = "";
		/**
		 * Holds the body text as received; this class does no parsing or escaping.
		 */
		private String bodys = "";
		private String tid = "";
		private String picurl = "";
		private String nsource = "";
		private String nwrite = "";
		private String hist = "";
		private String recomm = "";
		private String isflag = "";
		private String mid = "";
		private String shid = "";
		/**
		 * Kept as a String, so any ordering or date arithmetic has to parse it first.
		 */
		private String uptime = "";
		private String typename = "";
		
		
		public void setNid(String nid) {
			this.nid = nid;
		}
		public String getNid() {
			return nid;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public String getTitle() {
			return title;
		}
		public void setDescription(String description) {
			this.description = description;
		}
		public String getDescription() {
			return description;
		}
		public void setBodys(String bodys) {
			this.bodys = bodys;
		}
		public String getBodys() {
			return bodys;
		}
		public void setTid(String tid) {
			this.tid = tid;
		}
		public String getTid() {
			return tid;
		}
		public void setPicurl(String picurl) {
			this.picurl = picurl;
		}
		public String getPicurl() {
			return picurl;
		}
		public void setNsource(String nsource) {
			this.nsource = nsource;
		}
		public String getNsource() {
			return nsource;
		}
		public void setNwrite(String nwrite) {
			this.nwrite = nwrite;
		}
		public String getNwrite() {
			return nwrite;
		}
		public void setHist(String hist) {
			this.hist = hist;
		}
		public String getHist() {
			return hist;
		}
		public void setRecomm(String recomm) {
			this.recomm = recomm;
		}
		public String getRecomm() {
			return recomm;
		}
		public void setIsflag(String isflag) {
			this.isflag = isflag;
		}
		public String getIsflag() {
			return isflag;
		}
		public void setMid(String mid) {
			this.mid = mid;
		}
		public String getMid() {
			return mid;
		}
		public void setShid(String shid) {
			this.shid = shid;
		}
		public String getShid() {
			return shid;
		}
		public void setUptime(String uptime) {
			this.uptime = uptime;
		}
		public String getUptime() {
			return uptime;
		}
		public void setTypename(String typename) {
			this.typename = typename;
		}
		public String getTypename() {
			return typename;
		}

    }

}
