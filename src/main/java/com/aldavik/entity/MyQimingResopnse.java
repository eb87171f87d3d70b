/*
 * Carries a status code, a message and a Result holding a list of Info records plus a count. The
 * records come from getResult().getInfo() and the count from getCount(); count is a String that
 * starts empty, so it must be parsed before arithmetic. result starts null, and so does the info
 * list inside it, so both levels need a null check before iterating. Each Info combines one
 * entry's own fields (ids, user, status, answer, read flags, remarks, draw details) with
 * w-prefixed fields.
 */
package com.aldavik.entity;

import java.util.List;

public class MyQimingResopnse {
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
     * A non-static inner class, so each Result keeps a reference to its enclosing MyQimingResopnse
     * and is created in code only through an outer instance.
     */
    public class Result{
    	private List<Info> info;
    	/**
    	 * Nothing here ties count to info.size(); the two are set independently and may differ.
    	 */
    	private String count = "";
		public void setInfo(List<Info> info) {
			this.info = info;
		}
		public List<Info> getInfo() {
			return info;
		}
	
		public void setCount(String count) {
			this.count = count;
		}
		
		public String getCount() {
			return count;
		}		
    }
    
    /**
     * Also a non-static inner class bound to an outer MyQimingResopnse; all its fields are Strings
     * that start empty.
     */
    public class Info{
		private String id = "";
		private String topicid = "";
		private String uid = "";
		private String username = "";
		/**
		 * This String status shadows the outer class's int status inside Info, so within Info's
		 * methods the name refers to this field; the outer one is reached as
		 * MyQimingResopnse.this.status.
		 */
		private String status = "";
		private String answer = "";
		/**
		 * Flags such as isrefer and the two read markers are Strings, so tests on them compare
		 * text, not booleans.
		 */
		private String isrefer = "";
		private String issuccessfulread = "";
		private String istopicuserread = "";
		private String remarks = "";
		private String zbtime = "";
		private String zsjm_id = "";
		private String drawaccount = "";
		private String drawremarks = "";
		private String drawtime = "";
		private String createtime = "";
		/**
		 * From here down, the w-prefixed fields and morebigclass sit beside the entry's own fields
		 * in the same flat object.
		 */
		private String wid= "";
		private String wbigclass = "";
		private String morebigclass = "";
		private String wface = "";
		private String wtitle = "";
		private String wfontsize = "";
		private String wfonttype = "";
		private String wjgtime = "";
		private String wremark = "";
		/**
		 * The money value is held as text; parse it before any arithmetic.
		 */
		private String wmoney = "";
		private String wtougaonum = "";
		
		/**
		 * Setters store values unchecked, so a null passed in replaces the empty-string default,
		 * and the getters then return null.
		 */
		public void setId(String id) {
			this.id = id;
		}
		public String getId() {
			return id;
		}
		public String getMorebigclass() {
			return morebigclass;
		}
		public void setMorebigclass(String morebigclass) {
			this.morebigclass = morebigclass;
		}
		public void setTopicid(String topicid) {
			this.topicid = topicid;
		}
		
		public String getTopicid() {
			return topicid;
		}
		public void setUid(String uid) {
			this.uid = uid;
		}
		public String getUid() {
			return uid;
		}
		public void setUsername(String username) {
			this.username = username;
		}
		
		public String getUsername() {
			return username;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getStatus() {
			return status;
		}
		public void setAnswer(String answer) {
			this.answer = answer;
		}
		public String getAnswer() {
			return answer;
		}
		public void setIsrefer(String isrefer) {
			this.isrefer = isrefer;
		}
		public String getIsrefer() {
			return isrefer;
		}
		public void setIssuccessfulread(String issuccessfulread) {
			this.issuccessfulread = issuccessfulread;
		}
		public String getIssuccessfulread() {
			return issuccessfulread;
		}
		public void setIstopicuserread(String istopicuserread) {
			this.istopicuserread = istopicuserread;
		}
		public String getIstopicuserread() {
			return istopicuserread;
		}
		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}
		public String getRemarks() {
			return remarks;
		}
		public void setZbtime(String zbtime) {
			this.zbtime = zbtime;
		}
		public String getZbtime() {
			return zbtime;
		}
		public void setZsjm_id(String zsjm_id) {
			this.zsjm_id = zsjm_id;
		}
		public String getZsjm_id() {
			return zsjm_id;
		}
		public void setDrawaccount(String drawaccount) {
			this.drawaccount = drawaccount;
		}
		public String getDrawaccount() {
			return drawaccount;
		}
		public void setDrawremarks(String drawremarks) {
			this.drawremarks = drawremarks;
		}
		public String getDrawremarks() {
			return drawremarks;
		}
		public void setDrawtime(String drawtime) {
			this.drawtime = drawtime;
		}
		public String getDrawtime() {
			return drawtime;
		}
		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}
		public String getCreatetime() {
			return createtime;
		}
		public void setWid(String wid) {
			this.wid = wid;
		}
		public String getWid() {
			return wid;
		}
		public void setWbigclass(String wbigclass) {
			this.wbigclass = wbigclass;
		}
		public String getWbigclass() {
			return wbigclass;
		}
		public void setWface(String wface) {
			this.wface = wface;
		}
		public String getWface() {
			return wface;
		}
		public void setWtitle(String wtitle) {
			this.wtitle = wtitle;
		}
		public String getWtitle() {
			return wtitle;
		}
		public void setWfontsize(String wfontsize) {
			this.wfontsize = wfontsize;
		}
		public String getWfontsize() {
			return wfontsize;
		}
		public void setWfonttype(String wfonttype) {
			this.wfonttype = wfonttype;
		}
		public String getWfonttype() {
			return wfonttype;
		}
		public void setWjgtime(String wjgtime) {
			this.wjgtime = wjgtime;
		}
		public String getWjgtime() {
			return wjgtime;
		}
		public void setWremark(String wremark) {
			this.wremark = wremark;
		}
		public String getWremark() {
			return wremark;
		}
		public void setWmoney(String wmoney) {
			this.wmoney = wmoney;
		}
		public String getWmoney() {
			return wmoney;
		}
		public void setWtougaonum(String wtougaonum) {
			this.wtougaonum = wtougaonum;
		}
		public String getWtougaonum() {
			return wtougaonum;
		}
		
		
       
	}
	
    
}
