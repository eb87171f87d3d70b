/*
 * Carries a status code, a message and a Result holding one user's profile fields together with a
 * token. The user data is reached through getResult(), which stays null until setResult runs. All
 * Result fields are Strings, including ids, sex, level and grade, and all except face start as the
 * empty string.
 */
package com.aldavik.entity;

public class LonginTokenResponse {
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
     * A non-static inner class, so each Result is bound to an enclosing LonginTokenResponse, and
     * code creates one only through an outer instance.
     */
    public class Result{
		
    	/**
    	 * Unlike the other fields it has no initializer, so getFace returns null, not an empty
    	 * string, until setFace is called.
    	 */
    	private String face;//用户头像
		private String uid = "";
		private String username = "";
		private String groupid = "";
		private String usercontact = "";
		private String usersex = "";
		private String userprovince = "";
		private String usercity = "";
		private String userdistrict = "";
		private String useraddr = "";
		private String usertel = "";
		/**
		 * Phone numbers, email, postcode and messaging ids are all free text; no format is checked
		 * when they are set.
		 */
		private String usermob = "";
		private String useremail = "";
		private String userpost = "";
		private String userqq = "";
		private String level = "";
		private String grade = "";
		private String issj = "";
		/**
		 * getToken returns this exactly as stored; this class neither checks nor expires it.
		 */
		private String token = "";
		/**
		 * address and useraddr are separate fields with their own accessors; setting one does not
		 * change the other.
		 */
		private String address = "";  
		private String weixin ="";
		private String usercompany = ""; //用户的公司
		
		/**
		 * The two yun_ fields are independent Strings that start empty, with one accessor pair
		 * near the top of the class and the other at the bottom.
		 */
		private String yun_uid = "";
		private String yun_status = "";
		
		
		
		/**
		 * Getters and setters do not follow field order, so search by name when adding or changing
		 * a field.
		 */
		public String getYun_status() {
			return yun_status;
		}
		public void setYun_status(String yun_status) {
			this.yun_status = yun_status;
		}
		public String getUserdistrict() {
			return userdistrict;
		}
		public void setUserdistrict(String userdistrict) {
			this.userdistrict = userdistrict;
		}
		public String getWeixin() {
			return this.weixin;
		}
		public void setWeixin(String weixin) {
			this.weixin = weixin;
		}	
		public String getUsercompany() {
			return this.usercompany;
		}
		public void setUsercompany(String usercompany) {
			this.usercompany = usercompany;
		}	
	    //用户id
		public String getUid() {
			return uid;
		}
		public void setUid(String uid) {
			this.uid = uid;
		}
		
		public String getFace() {
			return this.face;
		}
		public void setFace(String face) {
			this.face = face;
		}	
		//用户地址
		public String getAddress() {
			return this.address;
		}
		public void setAddress(String address) {
			this.address = address;
		}		
		
		public void setUsername(String username) {
			this.username = username;
		}
		public String getUsername() {
			return username;
		}
		public void setGroupid(String groupid) {
			this.groupid = groupid;
		}
		public String getGroupid() {
			return groupid;
		}
		public void setUsercontact(String usercontact) {
			this.usercontact = usercontact;
		}
		public String getUsercontact() {
			return usercontact;
		}
		public void setUsersex(String usersex) {
			this.usersex = usersex;
		}
		public String getUsersex() {
			return usersex;
		}
		public void setUserprovince(String userprovince) {
			this.userprovince = userprovince;
		}
		public String getUserprovince() {
			return userprovince;
		}
		public void setUsercity(String usercity) {
			this.usercity = usercity;
		}
		public String getUsercity() {
			return usercity;
		}
		public void setUseraddr(String useraddr) {
			this.useraddr = useraddr;
		}
		public String getUseraddr() {
			return useraddr;
		}
		public void setUsertel(String usertel) {
			this.usertel = usertel;
		}
		public String getUsertel() {
			return usertel;
		}
		public void setUsermob(String usermob) {
			this.usermob = usermob;
		}
		public String getUsermob() {
			return usermob;
		}
		public void setUseremail(String useremail) {
			this.useremail = useremail;
		}
		public String getUseremail() {
			return useremail;
		}
		public void setUserpost(String userpost) {
			this.userpost = userpost;
		}
		public String getUserpost() {
			return userpost;
		}
		public void setUserqq(String userqq) {
			this.userqq = userqq;
		}
		public String getUserqq() {
			return userqq;
		}
		public void setLevel(String level) {
			this.level = level;
		}
		public String getLevel() {
			return level;
		}
		public void setGrade(String grade) {
			this.grade = grade;
		}
		public String getGrade() {
			return grade;
		}
		public void setIssj(String issj) {
			this.issj = issj;
		}
		public String getIssj() {
			return issj;
		}
		public void setToken(String token) {
			this.token = token;
		}
		public String getToken() {
			return token;
		}
		public String getYun_uid() {
			return yun_uid;
		}
		public void setYun_uid(String yun_uid) {
			this.yun_uid = yun_uid;
		}
		
		
    }

}
