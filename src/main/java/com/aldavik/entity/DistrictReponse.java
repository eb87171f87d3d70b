/*
 * Wraps a status, a message, a District string and one Result holding a count and a list of Info
 * entries. Each Info is a district with its id, city id, name and sort id. Info implements Address
 * by answering getName with district_name and getID with district_id, so district lists can be
 * passed wherever Address is accepted.
 */
package com.aldavik.entity;

import java.util.List;

public class DistrictReponse {

	private int status = 0;
	private String msg = "";
	private Result result;
	/**
	 * Starts with a capital letter, unlike the other fields. Its setter can assign it without
	 * "this." because the lowercase parameter name does not shadow it.
	 */
	private String District = "";
	
	public String getDistrict() {
		return District;
	}
	public void setDistrict(String district) {
		District = district;
	}
	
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
	
	public class Result{

		private String count = "";
		private List<Info> info;
		
		public void setCount(String count){
			this.count = count;
		}
		public String getCount(){
			return this.count;
		}

		public void setInfo(List<Info> info){
			this.info = info;
		}
		public List<Info> getInfo(){
			return this.info;
		}
		
	}
	
	public class Info implements Address{
		
		private String district_id = "";
		private String city_id = "";
		private String district_name = "";
		private String sort_id = "";
		
		public void setDistrict_id(String district_id){
			this.district_id = district_id;
		}
		public String getDistrict_id(){
			return this.district_id;
		}

		public void setCity_id(String city_id){
			this.city_id = city_id;
		}
		public String getCity_id(){
			return this.city_id;
		}

		public void setDistrict_name(String district_name){
			this.district_name = district_name;
		}
		public String getDistrict_name(){
			return this.district_name;
		}
		
		public void setSort_id(String sort_id){
			this.sort_id = sort_id;
		}
		public String getSort_id(){
			return this.sort_id;
		}
		@Override
		public String getName() {
			return district_name;
		}
		@Override
		public String getID() {
			return district_id;
		}
		
	}
}
