/*
 * Holds four String values with plain getters and setters, and all four are null until set.
 */
package com.aldavik.entity;

public class TmRegResponse {
	private String tm_zrsx;
	private String tm_reg;
	private String tm_xz;
	private String tm_cs;
	
	public String getTm_xz() {
		return tm_xz;
	}
	
	public void setTm_xz(String tm_xz) {
		this.tm_xz = tm_xz;
	}
	
	public String getTm_cs() {
		return tm_cs;
	}
	
	public void setTm_cs(String tm_cs) {
		this.tm_cs = tm_cs;
	}
	
	public void setTm_reg(String tm_reg){
		this.tm_reg = tm_reg;
	}
	
	public String getTm_reg(){
		return this.tm_reg;
	}
	
	public void setTm_zrsx(String tm_zrsx){
		this.tm_zrsx = tm_zrsx;
	}
	
	public String getTm_zrsx(){
		return this.tm_zrsx;
	}
	
}
