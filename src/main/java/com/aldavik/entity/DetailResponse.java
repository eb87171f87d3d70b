/*
 * Wraps a status, a message and one Result describing a single trademark in detail: ids, name,
 * picture, type and class ids, several prices and counters, flags and a site id. Callers reach the
 * data through getResult and then the Result getters. The result starts null, so it needs a null
 * check before use. Result is an inner class, so each instance is tied to an enclosing
 * DetailResponse.
 */
package com.aldavik.entity;

public class DetailResponse {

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
	
	/**
	 * Numeric fields here are ints and text fields default to empty strings, so an unset field
	 * reads as 0 or "" rather than null. A real 0 therefore cannot be told apart from a value that
	 * was never set.
	 */
	public class Result{
		private int id = 0;
		private String sbid = "";
		private String sbitem = "";
		private String sbname = "";
		private String sbpic = "";
		private int sbtypeid = 0;
		private int sbbigclassid = 0;
		private String sbclassid = "";
		private String sbgroupidarr = "";
		private String sbstyle1 = "";
		private int sbstates = 0;
		private int sbdeposit = 0;
		/**
		 * sbprice, sblowprice and sbspecialsprice are separate ints with no relation enforced, so
		 * nothing checks that a lower price stays below sbprice.
		 */
		private int sbprice = 0;
		private int sblowprice = 0;
		/**
		 * An int here but a float in CollectListResponse.Info, so copying a value from that class
		 * needs a cast that drops any fraction; for example, 99.5f becomes 99.
		 */
		private int sbspecialsprice = 0;
		private String sbbetween = "";
		private int sbhits = 0;
		private int sbflag = 0;
		private String sbshow = "";
		private int sbrecommend = 0;
		/**
		 * sbadddate and up_at are plain ints with no date conversion in this class, so the getters
		 * return the raw number.
		 */
		private int sbadddate = 0;
		/**
		 * An int here, while Brands.Item keeps a field of the same name as a String, so values
		 * moving between the two need parsing.
		 */
		private int sbkey = 0;
		private String sbfg = "";
		private int up_at = 0;
		private int siteid = 0;
		
		public void setId(int id){
			this.id = id;
		}
		public int getId(){
			return this.id;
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
		public String getSbstyle1() {
			return sbstyle1;
		}
		public void setSbstyle1(String sbstyle1) {
			this.sbstyle1 = sbstyle1;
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
		public void setSbstates(int sbstates){
			this.sbstates = sbstates;
		}
		public int getSbstates(){
			return this.sbstates;
		}
		public void setSbdeposit(int sbdeposit){
			this.sbdeposit = sbdeposit;
		}
		public int getSbdeposit(){
			return this.sbdeposit;
		}
		public void setSbprice(int sbprice){
			this.sbprice = sbprice;
		}
		public int getSbprice(){
			return this.sbprice;
		}
		public void setSblowprice(int sblowprice){
			this.sblowprice = sblowprice;
		}
		public int getSblowprice(){
			return this.sblowprice;
		}
		public void setSbspecialsprice(int sbspecialsprice){
			this.sbspecialsprice = sbspecialsprice;
		}
		public int getSbspecialsprice(){
			return this.sbspecialsprice;
		}
		public void setSbbetween(String sbbetween){
			this.sbbetween = sbbetween;
		}
		public String getSbbetween(){
			return this.sbbetween;
		}
		public void setSbhits(int sbhits){
			this.sbhits = sbhits;
		}
		public int getSbhits(){
			return this.sbhits;
		}
		public void setSbflag(int sbflag){
			this.sbflag = sbflag;
		}
		public int getSbflag(){
			return this.sbflag;
		}
		public void setSbshow(String sbshow){
			this.sbshow = sbshow;
		}
		public String getSbshow(){
			return this.sbshow;
		}
		public void setSbrecommend(int sbrecommend){
			this.sbrecommend = sbrecommend;
		}
		public int getSbrecommend(){
			return this.sbrecommend;
		}
		public void setSbadddate(int sbadddate){
			this.sbadddate = sbadddate;
		}
		public int getSbadddate(){
			return this.sbadddate;
		}
		public void setSbkey(int sbkey){
			this.sbkey = sbkey;
		}
		public int getSbkey(){
			return this.sbkey;
		}
		public void setSbfg(String sbfg){
			this.sbfg = sbfg;
		}
		public String getSbfg(){
			return this.sbfg;
		}
		public void setUp_at(int up_at){
			this.up_at = up_at;
		}
		public int getUp_at(){
			return this.up_at;
		}
		public void setSiteid(int siteid){
			this.siteid = siteid;
		}
		public int getSiteid(){
			return this.siteid;
		}
		
	}
	
	
}
