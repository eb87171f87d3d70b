/*
 * Holds one product record as eleven String fields, each starting empty, with a plain getter and
 * setter for each field. Because it implements Serializable, instances can go through Java object
 * serialization, and every field type used is itself serializable.
 */
package com.aldavik.entity;

import java.io.Serializable;

/**类说明 
*(主页产品)数据实体类
 */
public class MainDataInfo implements Serializable {

		private String sbid = "";
		private String sbpic = "";
		private String sbname = "";
		/**
		 * Price and special price are Strings, so comparing or summing them needs parsing first,
		 * and a non-numeric value is stored without complaint.
		 */
		private String sbprice = "";
		private String sbcategory = "";
		private String sbnum = "";
		private String sbtype = "";
		private String tradetype = "";
		private String userange = "";
		private String specialprice = "";
		private String classnum = "";
		
		public String getSbid() {
			return sbid;
		}
		public String getSbpic() {
			return sbpic;
		}
		public String getSbname() {
			return sbname;
		}
		public String getClassnum() {
			return classnum;
		}
		/**
		 * The classnum accessor pair sits among the getters; the other setters follow below them.
		 */
		public void setClassnum(String classnum) {
			this.classnum = classnum;
		}
		public String getSbprice() {
			return sbprice;
		}
		public String getSbcategory() {
			return sbcategory;
		}
		public String getSbnum() {
			return sbnum;
		}
		public String getSbtype() {
			return sbtype;
		}
		public String getTradetype() {
			return tradetype;
		}
		public String getUserange() {
			return userange;
		}
		public String getSpecialprice() {
			return specialprice;
		}
		
		/**
		 * Setters store any value as given, including null, which then replaces the empty-string
		 * default.
		 */
		public void setSbid(String sbid) {
			this.sbid = sbid;
		}
		public void setSbpic(String sbpic) {
			this.sbpic = sbpic;
		}
		public void setSbname(String sbname) {
			this.sbname = sbname;
		}
		public void setSbprice(String sbprice) {
			this.sbprice = sbprice;
		}
		public void setSbcategory(String sbcategory) {
			this.sbcategory = sbcategory;
		}
		public void setSbnum(String sbnum) {
			this.sbnum = sbnum;
		}
		public void setSbtype(String sbtype) {
			this.sbtype = sbtype;
		}
		public void setTradetype(String tradetype) {
			this.tradetype = tradetype;
		}
		public void setUserange(String userange) {
			this.userange = userange;
		}
		public void setSpecialprice(String specialprice) {
			this.specialprice = specialprice;
		}
		
		
	
}
