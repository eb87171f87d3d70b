/*
 * Holds an order detail response: an int status, a message and a Result, which carries several
 * descriptive strings, two lists of dated entries (Agency_work_log and New_process) and a nested
 * order_status map. Scalar fields default to 0 or "" so they read as empty rather than null until
 * set, while result, both lists and order_status start null. Result, Agency_work_log and
 * New_process are inner, not static, classes, so each instance is bound to an enclosing
 * OrderDetailResponse.
 */
package com.aldavik.entity;

import java.util.List;
import java.util.Map;

public class OrderDetailResponse  {
	private int status = 0;
	private String msg = "";
	/**
	 * Null until setResult, unlike status and msg, which start as 0 and "".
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

	public Result getResult() {
		return result;
	}
	public void setResult(Result result) {
		this.result = result;
	}


	public class Result  {
		private String process_name = "";
		private String businesstype_id = "";
		/**
		 * Both lists start null, so check for null before iterating either one.
		 */
		private List<Agency_work_log> agency_work_log;
		/**
		 * Dates and times here are plain text with no parsing or format check.
		 */
		private String date = "";
		private String product_name = "";
		private String register_no = "";
		private String type = "";
		private List< New_process> new_process ;

		public String getAgency_process() {
			return agency_process;
		}

		public void setAgency_process(String agency_process) {
			this.agency_process = agency_process;
		}

		private String add_time = "";
		private String agency_process = "";
		 public List<New_process>  getNew_process() {
		 	return new_process;
		 }

		 public void  setNew_process( List<New_process>  new_process) {

			this.new_process =  new_process ;
		 }

		/**
		 * Two-level map from a String key to an inner map of String pairs; it is null until set
		 * and returned by reference, so edits through the getter change this Result.
		 */
		private Map<String, Map<String,String>> order_status;

		public Map<String, Map<String, String>> getOrder_status() {
			return order_status;
		}

		public void setOrder_status(Map<String, Map<String, String>> order_status) {
			this.order_status = order_status;
		}

		public void setProcess_name(String process_name) {
			this.process_name = process_name;
		}
		public String getProcess_name() {
			return process_name;
		}

		public void setBusinesstype_id(String businesstype_id) {
			this.businesstype_id = businesstype_id;
		}
		public String getBusinesstype_id() {
			return businesstype_id;
		}

		public void setAdd_time(String add_time) {
			this.add_time = add_time;
		}
		public String getAdd_time() {
			return add_time;
		}

		public void setAgency_work_log(List<Agency_work_log> agency_work_log) {
			this.agency_work_log = agency_work_log;
		}
		public List<Agency_work_log> getAgency_work_log() {
			return agency_work_log;
		}

		public void setDate(String date) {
			this.date = date;
		}
		public String getDate() {
			return date;
		}

		public void setProduct_name(String product_name) {
			this.product_name = product_name;
		}
		public String getProduct_name() {
			return product_name;
		}

		public void setRegister_no(String register_no) {
			this.register_no = register_no;
		}
		public String getRegister_no() {
			return register_no;
		}

		public void setType(String type) {
			this.type = type;
		}
		public String getType() {
			return type;
		}

	}




	public class Agency_work_log  {
		private String date = "";
		private String content = "";

		public void setDate(String date) {
			this.date = date;
		}
		public String getDate() {
			return date;
		}

		public void setContent(String content) {
			this.content = content;
		}
		public String getContent() {
			return content;
		}

	}

	public class New_process{

		/**
		 * Defaults to 0, so an entry whose id was never set looks the same as one whose id is 0.
		 */
		private int id = 0;
		private String content = "";
		private String date = "";

		public void setId(int id) {
			this.id = id;
		}
		public int getId() {
			return id;
		}

		public void setContent(String content) {
			this.content = content;
		}
		public String getContent() {
			return content;
		}

		public void setDate(String date) {
			this.date = date;
		}
		public String getDate() {
			return date;
		}

	}

}
