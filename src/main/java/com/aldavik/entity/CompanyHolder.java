/*
 * Describes one company and serves it under two interfaces. As a Holder it reports enterprise_name
 * as the name, user_phone_id as the holder id and id as the company id. As a Filter it reports
 * enterprise_name and id again. Its other fields are plain getter and setter pairs with no
 * initializer, so every getter returns null until the matching setter runs.
 */
package com.aldavik.entity;

public class CompanyHolder implements Filter,Holder{

	private String id, legal_phone, uid, com_yun_status, yun_com_id, yun_legal_id, enterprise_name, business_license_id, province, city;

	private String sbtypes;
	private String user_phone_id;
	
	public String getUser_phone_id() {
		return user_phone_id;
	}

	public void setUser_phone_id(String user_phone_id) {
		this.user_phone_id = user_phone_id;
	}

	@Override
	public String getHolderName() {
		return enterprise_name;
	}

	@Override
	public String getHolderId() {
		// The holder id comes from user_phone_id, not from id or uid, so it differs from
		// getCompanyId and getFilterID.
		return user_phone_id;
	}

	@Override
	public String getCompanyId() {
		return id;
	}

	@Override
	public boolean isCA() {
		// Calling equals on the "1" literal returns false for a null status instead of throwing.
		// Any value other than exactly "1", such as "0" or " 1", also yields false.
		return "1".equals(com_yun_status);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSbtypes() {
		return sbtypes;
	}

	public void setSbtypes(String sbtypes) {
		this.sbtypes = sbtypes;
	}

	public String getLegal_phone() {
		return legal_phone;
	}

	public void setLegal_phone(String legal_phone) {
		this.legal_phone = legal_phone;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getCom_yun_status() {
		return com_yun_status;
	}

	public void setCom_yun_status(String com_yun_status) {
		this.com_yun_status = com_yun_status;
	}

	public String getYun_com_id() {
		return yun_com_id;
	}

	public void setYun_com_id(String yun_com_id) {
		this.yun_com_id = yun_com_id;
	}

	public String getYun_legal_id() {
		return yun_legal_id;
	}

	public void setYun_legal_id(String yun_legal_id) {
		this.yun_legal_id = yun_legal_id;
	}

	public String getEnterprise_name() {
		return enterprise_name;
	}

	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}

	public String getBusiness_license_id() {
		return business_license_id;
	}

	public void setBusiness_license_id(String business_license_id) {
		this.business_license_id = business_license_id;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	@Override
	public String getFilterName() {
		return enterprise_name;
	}

	@Override
	public String getFilterID() {
		return id;
	}
}
