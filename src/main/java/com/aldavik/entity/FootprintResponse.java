/*
 * Holds a status code, a message and a Result whose list of Info records each carries one item's
 * ids, name, picture, prices, flags and timestamps. The records are reached through
 * getResult().getInfo(), after status and msg. Until a setter runs, status is 0, msg is empty and
 * result is null, and inside Result the info list is also null, so both levels need a null check
 * before iterating.
 */
package com.aldavik.entity;

import java.util.List;

public class FootprintResponse {

	/**
	 * Starts at 0 and changes only through setStatus; nothing here checks its range.
	 */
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
     * A non-static inner class, so every Result keeps a reference to an enclosing
     * FootprintResponse, and code can create one only through an existing outer instance, as in
     * outer.new Result().
     */
    public class Result{
		
		
		/**
		 * setInfo keeps the list reference it is given, so later changes to that list show through
		 * getInfo.
		 */
		private List<Info> info;
		public void setInfo(List<Info> info) {
			this.info = info;
		}
		public List<Info> getInfo() {
			return info;
		}
	
    }
    
   
    /**
     * Like Result, a non-static inner class tied to an outer FootprintResponse; each instance
     * describes one record, with numeric fields starting at 0 and text fields at the empty string.
     */
    public class Info{
		/**
		 * Has no initializer, so it starts false; it is read through isCheck and written through
		 * setIsCheck, not through a matching getIsCheck.
		 */
		private boolean IsCheck;
		private int id = 0;
		private String sbid = "";
		private String sbitem = "";
		private String sbname = "";
		private String sbpic = "";	
		private int sbtypeid = 0;
		private int sbbigclassid = 0;
		private String sbclassid = "";
		private String sbgroupidarr = "";
		private int sbstates = 0;
		/**
		 * The deposit and the three price fields are plain ints, so they cannot hold fractional
		 * amounts and are limited to the int range.
		 */
		private int sbdeposit = 0;
		private int sbprice = 0;
		private int sblowprice = 0;
		private int sbspecialsprice = 0;
		private String sbbetween = "";
		private int sbhits = 0;
		private int sbflag = 0;
		private String sbshow = "";
		private int sbrecommend = 0;
		/**
		 * The add date is an int here while time further down is a String, so the two date-like
		 * values need different handling.
		 */
		private int sbadddate = 0;
		private int sbkey = 0;
		private String sbfg = "";
		private int up_at = 0;
		private int siteid = 0;
		private String time = "";
		
		public boolean isCheck() {
			return IsCheck;
		}
		public void setIsCheck(boolean isCheck) {
			IsCheck = isCheck;
		}
		
		public void setId(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

		public void setSbid(String sbid) {
			this.sbid = sbid;
		}

		public String getSbid() {
			return sbid;
		}

		public void setSbitem(String sbitem) {
			this.sbitem = sbitem;
		}
		
		public String getSbitem() {
			return sbitem;
		}

		public void setSbname(String sbname) {
			this.sbname = sbname;
		}
		
		public String getSbname() {
			return sbname;
		}

		public void setSbpic(String sbpic) {
			this.sbpic = sbpic;
		}
		
		public String getSbpic() {
			return sbpic;
		}

		public void setSbtypeid(int sbtypeid) {
			this.sbtypeid = sbtypeid;
		}

		public int getSbtypeid() {
			return sbtypeid;
		}

		public void setSbbigclassid(int sbbigclassid) {
			this.sbbigclassid = sbbigclassid;
		}

		public int getSbbigclassid() {
			return sbbigclassid;
		}

		public void setSbclassid(String sbclassid) {
			this.sbclassid = sbclassid;
		}
		
		public String getSbclassid() {
			return sbclassid;
		}

		public void setSbgroupidarr(String sbgroupidarr) {
			this.sbgroupidarr = sbgroupidarr;
		}
		
		public String getSbgroupidarr() {
			return sbgroupidarr;
		}

		public void setSbstates(int sbstates) {
			this.sbstates = sbstates;
		}

		public int getSbstates() {
			return sbstates;
		}

		public void setSbdeposit(int sbdeposit) {
			this.sbdeposit = sbdeposit;
		}

		public int getSbdeposit() {
			return sbdeposit;
		}

		public void setSbprice(int sbprice) {
			this.sbprice = sbprice;
		}

		public int getSbprice() {
			return sbprice;
		}

		public void setSblowprice(int sblowprice) {
			this.sblowprice = sblowprice;
		}

		public int getSblowprice() {
			return sblowprice;
		}

		public void setSbspecialsprice(int sbspecialsprice) {
			this.sbspecialsprice = sbspecialsprice;
		}

		public int getSbspecialsprice() {
			return sbspecialsprice;
		}

		public void setSbbetween(String sbbetween) {
			this.sbbetween = sbbetween;
		}
		
		public String getSbbetween() {
			return sbbetween;
		}

		public void setSbhits(int sbhits) {
			this.sbhits = sbhits;
		}

		public int getSbhits() {
			return sbhits;
		}

		public void setSbflag(int sbflag) {
			this.sbflag = sbflag;
		}
		public int getSbflag() {
			return sbflag;
		}

		public void setSbshow(String sbshow) {
			this.sbshow = sbshow;
		}

		public String getSbshow() {
			return sbshow;
		}

		public void setSbrecommend(int sbrecommend) {
			this.sbrecommend = sbrecommend;
		}

		public int getSbrecommend() {
			return sbrecommend;
		}

		public void setSbadddate(int sbadddate) {
			this.sbadddate = sbadddate;
		}

		public int getSbadddate() {
			return sbadddate;
		}

		public void setSbkey(int sbkey) {
			this.sbkey = sbkey;
		}
		
		public int getSbkey() {
			return sbkey;
		}

		public void setSbfg(String sbfg) {
			this.sbfg = sbfg;
		}
		
		public String getSbfg() {
			return sbfg;
		}

		public void setUp_at(int up_at) {
			this.up_at = up_at;
		}

		public int getUp_at() {
			return up_at;
		}

		public void setSiteid(int siteid) {
			this.siteid = siteid;
		}

		public int getSiteid() {
			return siteid;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public String getTime() {
			return time;
		}
		
		
		
	}

}
