/*
 * Holds a list reply: a numeric status, a message text, and a Result carrying a String count next
 * to a list of Info records. Each Info holds only String values plus one Index_imgs object with an
 * image string and an int sort. The fields mirror those of the single-item detail reply, but every
 * type here is declared separately. Nothing here validates, converts or links values, and object
 * fields are null until their setters run.
 */
package com.aldavik.entity;

import java.util.List;

public class TmBoutiqueResponse {
	private int status;
	private String msg;
	/**
	 * Null until setResult is called, so callers must set or check it before reading count or
	 * info.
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
	 * Differs from TMListResponse.Result because count is a String here. Comparing it with the
	 * list size needs Integer.parseInt, and a null or non-numeric count makes that parse throw.
	 */
	public class Result {

		private String count;

		/**
		 * Stores the caller's list reference unchanged, so later additions to that list appear in
		 * getInfo. The field is declared below, and Java allows use before declaration inside a
		 * class body.
		 */
		public void setInfo(List<Info> info) {
			this.info = info;
		}

		public List<Info> getInfo() {
			return this.info;
		}

		private List<Info> info;

		public void setCount(String count) {
			this.count = count;
		}

		public String getCount() {
			return this.count;
		}

	}

	/**
	 * A non-static inner class, so each element is created as response.new Info(). It is not
	 * assignable to TmBoutiqueDetailResopnse.Info even though the fields match.
	 */
	public class Info {
		private String eid;
		private String start_at;
		private String up_at;
		private String create_at;
		private String end_at;
		private String pid;
		private String paths;
		private String status;
		private String sbid;
		private String sbitem;
		private String sbname;
		private String sbtypeid;
		private String sbbigclassid;
		private String sbclassid;
		private String sbgroupidarr;
		private String sbkey;
		/**
		 * Held as text like the other sb fields, so any arithmetic needs parsing first. Parsing
		 * "300" gives 300.
		 */
		private String sbprice;
		private String sbstyle1;
		private String sborder;
		private String sbadddate;
		private String sbbetween;
		private String details;
		private String moral;

		public void setDetails(String details) {
			this.details = details;
		}

		public String getDetails() {
			return this.details;
		}

		public void setMoral(String moral) {
			this.moral = moral;
		}

		public String getMoral() {
			return this.moral;
		}

		/**
		 * Declared between methods, which Java treats the same as a declaration at the top of the
		 * class.
		 */
		private Index_imgs index_imgs;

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

		public void setSbtypeid(String sbtypeid) {
			this.sbtypeid = sbtypeid;
		}

		public String getSbtypeid() {
			return this.sbtypeid;
		}

		public void setSborder(String sborder) {
			this.sborder = sborder;
		}

		public String getSborder() {
			return this.sborder;
		}

		public void setSbstyle1(String sbstyle1) {
			this.sbstyle1 = sbstyle1;
		}

		public String getSbstyle1() {
			return this.sbstyle1;
		}

		public void setSbprice(String sbprice) {
			this.sbprice = sbprice;
		}

		public String getSbprice() {
			return this.sbprice;
		}

		public void setSbkey(String sbkey) {
			this.sbkey = sbkey;
		}

		public String getSbkey() {
			return this.sbkey;
		}

		public void setUp_at(String up_at) {
			this.up_at = up_at;
		}

		public String getUp_at() {
			return this.up_at;
		}

		public void setSbadddate(String sbadddate) {
			this.sbadddate = sbadddate;
		}

		public String getSbadddate() {
			return this.sbadddate;
		}

		public void setSbbetween(String sbbetween) {
			this.sbbetween = sbbetween;
		}

		public String getSbbetween() {
			return this.sbbetween;
		}

		public void setIndex_imgs(Index_imgs index_imgs) {
			this.index_imgs = index_imgs;
		}

		public Index_imgs getIndex_imgs() {
			return this.index_imgs;
		}

		public void setPid(String pid) {
			this.pid = pid;
		}

		public String getPid() {
			return this.pid;
		}

		public void setEnd_at(String end_at) {
			this.end_at = end_at;
		}

		public String getEnd_at() {
			return this.end_at;
		}

		public void setPaths(String paths) {
			this.paths = paths;
		}

		public String getPaths() {
			return this.paths;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getStatus() {
			return this.status;
		}

		public void setStart_at(String start_at) {
			this.start_at = start_at;
		}

		public String getStart_at() {
			return this.start_at;
		}

		public void setCreate_at(String create_at) {
			this.create_at = create_at;
		}

		public String getCreate_at() {
			return this.create_at;
		}

		public void setEid(String eid) {
			this.eid = eid;
		}

		public String getEid() {
			return this.eid;
		}

	}

	/**
	 * Same shape as the detail reply's Index_imgs but a distinct nested type. An instance of one
	 * cannot be passed where the other is expected.
	 */
	public class Index_imgs {
		private String img;
		/**
		 * An int, so it reads 0 when never set.
		 */
		private int sort;

		public void setImg(String img) {
			this.img = img;
		}

		public String getImg() {
			return this.img;
		}

		public void setSort(int sort) {
			this.sort = sort;
		}

		public int getSort() {
			return this.sort;
		}

	}

}
