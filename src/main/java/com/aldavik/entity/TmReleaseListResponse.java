/*
 * Holds a list reply: a numeric status, a message text, and a Result carrying an int count next to
 * a list of Info records. Each Info mixes String fields with three int fields (sbstyle2, sbstyle3,
 * sbstates). It keeps two separate picture strings, sbpic and sbpic2. All types are plain get/set
 * holders with no checks, and unset object fields read null while ints read 0.
 */
package com.aldavik.entity;

import java.util.List;

public class TmReleaseListResponse {
	private int status;
	private String msg;
	/**
	 * Null until setResult runs, so getResult().getInfo() on a fresh object throws a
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
	 * A non-static inner class, so it is built as response.new Result(). The count is stored apart
	 * from info, and nothing keeps the two equal.
	 */
	public class Result {
		private int count;
		private List<Info> info;

		/**
		 * Keeps the given list reference, not a copy, so callers share it with this object.
		 */
		public void setInfo(List<Info> info) {
			this.info = info;
		}

		public List<Info> getInfo() {
			return this.info;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public int getCount() {
			return this.count;
		}

	}

	/**
	 * The field types here differ from TMListResponse.Info. For example sblowprice is a String
	 * here but an int there, so values cannot be copied across without conversion.
	 */
	public class Info {
		private String mongoid;
		private String sbid;
		private String sbname;
		private String sbbigclassid;
		private String sbclassid;
		private String sbgroupidarr;
		private String sbpic;
		private String sbstyle1;
		/**
		 * One of three int fields in this class, alongside sbstyle3 and sbstates. Each reads 0
		 * until set.
		 */
		private int sbstyle2;
		private int sbstyle3;
		private String sbbetween;
		private String sblowprice;
		private String sbholders;
		private String sbkey;
		private int sbstates;
		/**
		 * Separate from sbpic. Setting one leaves the other unchanged, and either can be null on
		 * its own.
		 */
		private String sbpic2;
		private String sbadddate;

		public void setSbid(String sbid) {
			this.sbid = sbid;
		}

		public String getSbid() {
			return this.sbid;
		}

		public String getSbpic2() {
			return sbpic2;
		}

		public void setSbpic2(String sbpic2) {
			this.sbpic2 = sbpic2;
		}

		public void setMongoid(String mongoid) {
			this.mongoid = mongoid;
		}

		public String getMongoid() {
			return this.mongoid;
		}

		public void setSbname(String sbname) {
			this.sbname = sbname;
		}

		public String getSbname() {
			return this.sbname;
		}

		public void setSbbigclassid(String sbbigclassid) {
			this.sbbigclassid = sbbigclassid;
		}

		public String getSbbigclassid() {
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

		public void setSbpic(String sbpic) {
			this.sbpic = sbpic;
		}

		public String getSbpic() {
			return this.sbpic;
		}

		public void setSbstyle1(String sbstyle1) {
			this.sbstyle1 = sbstyle1;
		}

		public String getSbstyle1() {
			return this.sbstyle1;
		}

		public void setSbstyle2(int sbstyle2) {
			this.sbstyle2 = sbstyle2;
		}

		public int getSbstyle2() {
			return this.sbstyle2;
		}

		public void setSbstyle3(int sbstyle3) {
			this.sbstyle3 = sbstyle3;
		}

		public int getSbstyle3() {
			return this.sbstyle3;
		}

		public void setSbbetween(String sbbetween) {
			this.sbbetween = sbbetween;
		}

		public String getSbbetween() {
			return this.sbbetween;
		}

		public void setSblowprice(String sblowprice) {
			this.sblowprice = sblowprice;
		}

		public String getSblowprice() {
			return this.sblowprice;
		}

		public void setSbholders(String sbholders) {
			this.sbholders = sbholders;
		}

		public String getSbholders() {
			return this.sbholders;
		}

		public void setSbkey(String sbkey) {
			this.sbkey = sbkey;
		}

		public String getSbkey() {
			return this.sbkey;
		}

		public void setSbstates(int sbstates) {
			this.sbstates = sbstates;
		}

		public int getSbstates() {
			return this.sbstates;
		}

		public void setSbadddate(String sbadddate) {
			this.sbadddate = sbadddate;
		}

		public String getSbadddate() {
			return this.sbadddate;
		}

	}

}
