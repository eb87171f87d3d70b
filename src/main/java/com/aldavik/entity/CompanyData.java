/*
 * Exposes company details read-only: it declares many string fields but has only six getters, and
 * no setters or constructor, so this class itself never assigns them.
 */
package com.aldavik.entity;

public class CompanyData {
	/**
	 * No field has an initializer, so every getter returns null until the fields are filled.
	 */
	private String legal_phone,legal_name,business_license_img, yun_com_id,enterprise_name,business_license_id;
	private String adress,city_remark,com_yun_status,contact_name,contact_phone,create_time,email,id,other_remark,uid,update_time,user_phone_id,yun_legal_id,yun_mobilePhone,yun_remark;

	public String getEnterprise_name() {
		return enterprise_name;
	}

	public String getBusiness_license_id() {
		return business_license_id;
	}

	public String getLegal_name() {
		return legal_name;
	}

	public String getLegal_phone() {
		return legal_phone;
	}
	public String getBusiness_license_img() {
		return business_license_img;
	}

	public String getYun_com_id() {
		return yun_com_id;
	}
}
