/*
 * Holds a response made of an int status, a message and a Result, which carries a count and a list
 * of Info entries, each of which can nest one Meminfo record. Every class here only stores and
 * returns values through plain accessors, with no parsing, checks or defaults, so each field stays
 * null, or 0 for the outer status, until its setter runs. Meminfo, Result and Info are inner
 * classes rather than static ones, so each instance is bound to an enclosing MyZhengmingResponse,
 * and code outside must create them as outer.new Info() and so on. Data is reached top down:
 * getResult(), then getInfo() on it, then getMeminfo() on each Info, with a null check at every
 * step.
 */
package com.aldavik.entity;

import java.util.List;

public class MyZhengmingResponse {
	
	/**
	 * Int status of the whole response, 0 until set; it is separate from the String status field
	 * that each Info carries.
	 */
	private int status;
	private String msg;
	/**
	 * Top of the nested data and null until setResult runs, so check it before reaching the count
	 * or the list.
	 */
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
	
	  /**
	   * Record reached through Info.meminfo; all 27 fields are Strings with plain accessors and no
	   * defaults, so any value a caller wants as a number or a boolean has to be parsed from text.
	   * As an inner class, each instance keeps a hidden reference to the MyZhengmingResponse it
	   * was created from.
	   */
	  public class Meminfo {
			/**
			 * Info has its own uid field; the two are separate and nothing here keeps them equal.
			 */
			private String uid;
			private String username;
			private String userpass;
			private String groupid;
			private String usercontact;
			private String usersex;
			private String userprovince;
			private String usercity;
			private String useraddr;
			private String usertel;
			private String usermob;
			private String useremail;
			private String userpost;
			private String userqq;
			private String userflag;
			private String regsource;
			private String from;
			private String retime;
			private String uptime;
			private String level;
			private String grade;
			/**
			 * Stored apart from useraddr; neither setter copies its value into the other field.
			 */
			private String address;
			private String issj;
			private String weixin;
			private String iscontact;
			private String contactremark;
			private String face;
			
			public void setUid(String uid){
				this.uid = uid;
			}
			public String getUid(){
				return this.uid;
			}
			public void setUsername(String username){
				this.username = username;
			}
			public String getUsername(){
				return this.username;
			}
			public void setUserpass(String userpass){
				this.userpass = userpass;
			}
			public String getUserpass(){
				return this.userpass;
			}
			public void setGroupid(String groupid){
				this.groupid = groupid;
			}
			public String getGroupid(){
				return this.groupid;
			}
			public void setUsercontact(String usercontact){
				this.usercontact = usercontact;
			}
			public String getUsercontact(){
				return this.usercontact;
			}
			public void setUsersex(String usersex){
				this.usersex = usersex;
			}
			public String getUsersex(){
				return this.usersex;
			}
			public void setUserprovince(String userprovince){
				this.userprovince = userprovince;
			}
			public String getUserprovince(){
				return this.userprovince;
			}
			public void setUsercity(String usercity){
				this.usercity = usercity;
			}
			public String getUsercity(){
				return this.usercity;
			}
			public void setUseraddr(String useraddr){
				this.useraddr = useraddr;
			}
			public String getUseraddr(){
				return this.useraddr;
			}
			public void setUsertel(String usertel){
				this.usertel = usertel;
			}
			public String getUsertel(){
				return this.usertel;
			}
			public void setUsermob(String usermob){
				this.usermob = usermob;
			}
			public String getUsermob(){
				return this.usermob;
			}
			public void setUseremail(String useremail){
				this.useremail = useremail;
			}
			public String getUseremail(){
				return this.useremail;
			}
			public void setUserpost(String userpost){
				this.userpost = userpost;
			}
			public String getUserpost(){
				return this.userpost;
			}
			public void setUserqq(String userqq){
				this.userqq = userqq;
			}
			public String getUserqq(){
				return this.userqq;
			}
			public void setUserflag(String userflag){
				this.userflag = userflag;
			}
			public String getUserflag(){
				return this.userflag;
			}
			public void setRegsource(String regsource){
				this.regsource = regsource;
			}
			public String getRegsource(){
				return this.regsource;
			}
			public void setFrom(String from){
				this.from = from;
			}
			public String getFrom(){
				return this.from;
			}
			public void setRetime(String retime){
				this.retime = retime;
			}
			public String getRetime(){
				return this.retime;
			}
			public void setUptime(String uptime){
				this.uptime = uptime;
			}
			public String getUptime(){
				return this.uptime;
			}
			public void setLevel(String level){
				this.level = level;
			}
			public String getLevel(){
				return this.level;
			}
			public void setGrade(String grade){
				this.grade = grade;
			}
			public String getGrade(){
				return this.grade;
			}
			public void setAddress(String address){
				this.address = address;
			}
			public String getAddress(){
				return this.address;
			}
			public void setIssj(String issj){
				this.issj = issj;
			}
			public String getIssj(){
				return this.issj;
			}
			public void setWeixin(String weixin){
				this.weixin = weixin;
			}
			public String getWeixin(){
				return this.weixin;
			}
			public void setIscontact(String iscontact){
				this.iscontact = iscontact;
			}
			public String getIscontact(){
				return this.iscontact;
			}
			public void setContactremark(String contactremark){
				this.contactremark = contactremark;
			}
			public String getContactremark(){
				return this.contactremark;
			}
			public void setFace(String face){
				this.face = face;
			}
			public String getFace(){
				return this.face;
			}
		}
	
	
	/**
	 * Holds the list part of the response; count is kept as a String and is never compared with
	 * the size of info, so the two can disagree, and a null or empty info list can sit beside any
	 * count.
	 */
	public class Result {
		private String count;
		/**
		 * Null until setInfo; the list is stored and returned by reference, so changes made
		 * through the returned list show up in this Result.
		 */
		private List<Info> info;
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
	public Result getResult() {
		return result;
	}
	public void setResult(Result result) {
		this.result = result;
	}
	
	/**
	 * One entry of Result.info; every field is a String except meminfo, which nests a Meminfo
	 * record. Accessors are declared in an irregular order, but each one reads or writes only its
	 * own field.
	 */
	public class Info{
		
		private String id;
		private String bigclass;
		private String title;
		private String fontsize;
		private String fonttype;
		private String jgtime;
		private String remark;
		/**
		 * Held as text like every other field here, so any arithmetic needs the caller to parse it
		 * first.
		 */
		private String money;
		private String orderid;
		private String paystate;
		
		private String pushtime;
		/**
		 * Sits beside meminfo.uid; neither field is filled from the other.
		 */
		private String uid;
		private String username;
		private String paycount;
		private String payaccount;
		/**
		 * String status of this entry, unrelated to the int status of the enclosing response.
		 */
		private String status;
		private String zsjm_id;
		private String paytime;
		private String tougaonum;
		
		private String unread;
		private String morebigclass;
		/**
		 * Declared before its backaccount field; the order of declarations has no effect in Java,
		 * so this works like any other getter.
		 */
		public String getBackaccount() {
			return backaccount;
		}
		public String getMorebigclass() {
			return morebigclass;
		}
		public void setMorebigclass(String morebigclass) {
			this.morebigclass = morebigclass;
		}

		private String backaccount;		
		
		/**
		 * Null until setMeminfo, so check it before reading any Meminfo field of this entry.
		 */
		private Meminfo meminfo;
		
		public void setBackaccount(String backaccount) {
			this.backaccount = backaccount;
		}

		public void setId(String id){
			this.id = id;
		}
		public String getId(){
			return this.id;
		}
		public void setBigclass(String bigclass){
			this.bigclass = bigclass;
		}
		public String getBigclass(){
			return this.bigclass;
		}
		public void setTitle(String title){
			this.title = title;
		}
		public String getTitle(){
			return this.title;
		}
		public void setFontsize(String fontsize){
			this.fontsize = fontsize;
		}
		public String getFontsize(){
			return this.fontsize;
		}
		public void setFonttype(String fonttype){
			this.fonttype = fonttype;
		}
		public String getFonttype(){
			return this.fonttype;
		}
		public void setJgtime(String jgtime){
			this.jgtime = jgtime;
		}
		public String getJgtime(){
			return this.jgtime;
		}
		public void setRemark(String remark){
			this.remark = remark;
		}
		public String getRemark(){
			return this.remark;
		}
		public void setMoney(String money){
			this.money = money;
		}
		public String getMoney(){
			return this.money;
		}
		public void setOrderid(String orderid){
			this.orderid = orderid;
		}
		public String getOrderid(){
			return this.orderid;
		}
		public void setPaystate(String paystate){
			this.paystate = paystate;
		}
		public String getPaystate(){
			return this.paystate;
		}
		public void setPushtime(String pushtime){
			this.pushtime = pushtime;
		}
		public String getPushtime(){
			return this.pushtime;
		}
		public void setUid(String uid){
			this.uid = uid;
		}
		public String getUid(){
			return this.uid;
		}
		public void setUsername(String username){
			this.username = username;
		}
		public String getUsername(){
			return this.username;
		}
		public void setPaycount(String paycount){
			this.paycount = paycount;
		}
		public String getPaycount(){
			return this.paycount;
		}
		public void setPayaccount(String payaccount){
			this.payaccount = payaccount;
		}
		public String getPayaccount(){
			return this.payaccount;
		}
		public void setStatus(String status){
			this.status = status;
		}
		public String getStatus(){
			return this.status;
		}
		public void setZsjm_id(String zsjm_id){
			this.zsjm_id = zsjm_id;
		}
		public String getZsjm_id(){
			return this.zsjm_id;
		}
		public void setPaytime(String paytime){
			this.paytime = paytime;
		}
		public String getPaytime(){
			return this.paytime;
		}
		public void setTougaonum(String tougaonum){
			this.tougaonum = tougaonum;
		}
		public String getTougaonum(){
			return this.tougaonum;
		}
		public void setUnread(String unread){
			this.unread = unread;
		}
		public String getUnread(){
			return this.unread;
		}
		public void setMeminfo(Meminfo meminfo){
			this.meminfo = meminfo;
		}
		public Meminfo getMeminfo(){
			return this.meminfo;
		}
		
		
	}
	
	
	

}
