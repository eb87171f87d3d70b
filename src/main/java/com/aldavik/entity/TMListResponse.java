/*
 * Holds a list reply as plain mutable fields: a numeric status, a message text, and a Result that
 * carries a count next to a list of Info records. Each Info is a flat set of per-item values,
 * mostly ints with some Strings, and has no behaviour beyond get and set. Nothing here checks,
 * converts or links values. A setter overwrites its field and the matching getter returns it
 * unchanged. Before a setter runs, int fields read 0 and object fields read null, so a fresh
 * instance reports status 0 and a null result.
 */
package com.aldavik.entity;

import java.util.List;

public class TMListResponse {
	/**
	 * An int with no default given, so a reply that never sets it reads as 0.
	 */
	private int status;
	private String msg;
	/**
	 * Stays null until setResult is called, so getResult().getCount() on a fresh object throws a
	 * NullPointerException.
	 */
	private Result result;

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return this.status;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return this.msg;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public Result getResult() {
		return this.result;
	}

	/**
	 * This is an inner, non-static class, so creating one needs an enclosing instance, for example
	 * response.new Result(). A plain new Result() from outside the class will not compile.
	 */
	public class Result {
		/**
		 * Kept apart from info, and nothing here keeps the two in step. A Result can report count
		 * 5 while info is null or holds two entries.
		 */
		private int count;

		public int getCount() {
			return count;
		}

		public void setCount(int count) {
			this.count = count;
		}

		/**
		 * Declared after the count accessors. Java does not care about member order, so this field
		 * works the same as one declared at the top.
		 */
		private List<Info> info;

		/**
		 * Stores the given list itself, not a copy, so later changes to the caller's list show
		 * through getInfo.
		 */
		public void setInfo(List<Info> info) {
			this.info = info;
		}

		public List<Info> getInfo() {
			return this.info;
		}

	}

	/**
	 * Also a non-static inner class, so each Info is tied to an enclosing TMListResponse instance.
	 * A list element is built as response.new Info().
	 */
	public class Info {
		private int id;
		private String sbid;
		private String sbitem;
		private String sbname;
		private String sbpic;
		/**
		 * Each int field in this class reads 0 until it is set, so a stored 0 cannot be told apart
		 * from a value that was never set.
		 */
		private int sbtypeid;
		private int sbbigclassid;
		private String sbclassid;
		private String sbgroupidarr;
		private String sbstyle1;
		private String sbstyle2;
		private int sbstyle3;
		private String sbstyle4;
		private int sbstyle5;
		private int sbstates;
		private int sbdeposit;
		/**
		 * The price-like fields sbdeposit through sbspecialsprice are ints, so they hold whole
		 * numbers only. The value 12.5 cannot be stored in them.
		 */
		private int sbprice;
		private int sblowprice;
		private int sbspecialsprice;
		private String sbbetween;
		private int sbhits;
		private int sbflag;
		private String sbshow;
		private int sbrecommend;
		private int sbadddate;
		private int sbkey;
		private String sbfg;
		private int siteid;

		public void setId(int id) {
			this.id = id;
		}

		public int getId() {
			return this.id;
		}

		public void setSbid(String sbid) {
			this.sbid = sbid;
		}

		public String getSbid() {
			return this.sbid;
		}

		public void setSbitem(String sbitem) {
			this.sbitem = sbitem;
		}

		public String getSbitem() {
			return this.sbitem;
		}

		public void setSbname(String sbname) {
			this.sbname = sbname;
		}

		public String getSbname() {
			return this.sbname;
		}

		public void setSbpic(String sbpic) {
			this.sbpic = sbpic;
		}

		public String getSbpic() {
			return this.sbpic;
		}

		public void setSbtypeid(int sbtypeid) {
			this.sbtypeid = sbtypeid;
		}

		public int getSbtypeid() {
			return this.sbtypeid;
		}

		public void setSbbigclassid(int sbbigclassid) {
			this.sbbigclassid = sbbigclassid;
		}

		public int getSbbigclassid() {
			return this.sbbigclassid;
		}

		public void setSbclassid(String sbclassid) {
			this.sbclassid = sbclassid;
		}

		public String getSbclassid() {
			return this.sbclassid;
		}

		public void setSbgroupidarr(String sbgroupidarr) {
			this.sbgroupidarr = sbgroupidarr;
		}

		public String getSbgroupidarr() {
			return this.sbgroupidarr;
		}

		public void setSbstyle1(String sbstyle1) {
			this.sbstyle1 = sbstyle1;
		}

		public String getSbstyle1() {
			return this.sbstyle1;
		}

		public void setSbstyle2(String sbstyle2) {
			this.sbstyle2 = sbstyle2;
		}

		public String getSbstyle2() {
			return this.sbstyle2;
		}

		public void setSbstyle3(int sbstyle3) {
			this.sbstyle3 = sbstyle3;
		}

		public int getSbstyle3() {
			return this.sbstyle3;
		}

		public void setSbstyle4(String sbstyle4) {
			this.sbstyle4 = sbstyle4;
		}

		public String getSbstyle4() {
			return this.sbstyle4;
		}

		public void setSbstyle5(int sbstyle5) {
			this.sbstyle5 = sbstyle5;
		}

		public int getSbstyle5() {
			return this.sbstyle5;
		}

		public void setSbstates(int sbstates) {
			this.sbstates = sbstates;
		}

		public int getSbstates() {
			return this.sbstates;
		}

		public void setSbdeposit(int sbdeposit) {
			this.sbdeposit = sbdeposit;
		}

		public int getSbdeposit() {
			return this.sbdeposit;
		}

		public void setSbprice(int sbprice) {
			this.sbprice = sbprice;
		}

		public int getSbprice() {
			return this.sbprice;
		}

		public void setSblowprice(int sblowprice) {
			this.sblowprice = sblowprice;
		}

		public int getSblowprice() {
			return this.sblowprice;
		}

		public void setSbspecialsprice(int sbspecialsprice) {
			this.sbspecialsprice = sbspecialsprice;
		}

		public int getSbspecialsprice() {
			return this.sbspecialsprice;
		}

		public void setSbbetween(String sbbetween) {
			this.sbbetween = sbbetween;
		}

		public String getSbbetween() {
			return this.sbbetween;
		}

		public void setSbhits(int sbhits) {
			this.sbhits = sbhits;
		}

		public int getSbhits() {
			return this.sbhits;
		}

		public void setSbflag(int sbflag) {
			this.sbflag = sbflag;
		}

		public int getSbflag() {
			return this.sbflag;
		}

		public void setSbshow(String sbshow) {
			this.sbshow = sbshow;
		}

		public String getSbshow() {
			return this.sbshow;
		}

		public void setSbrecommend(int sbrecommend) {
			this.sbrecommend = sbrecommend;
		}

		public int getSbrecommend() {
			return this.sbrecommend;
		}

		public void setSbadddate(int sbadddate) {
			this.sbadddate = sbadddate;
		}

		public int getSbadddate() {
			return this.sbadddate;
		}

		public void setSbkey(int sbkey) {
			this.sbkey = sbkey;
		}

		public int getSbkey() {
			return this.sbkey;
		}

		public void setSbfg(String sbfg) {
			this.sbfg = sbfg;
		}

		public String getSbfg() {
			return this.sbfg;
		}

		public void setSiteid(int siteid) {
			this.siteid = siteid;
		}

		public int getSiteid() {
			return this.siteid;
		}

	}

}
