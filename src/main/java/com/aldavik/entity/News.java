/*
 * Holds one content record: ids, a title, a flag, an order value, body text and a class name, all
 * Strings with plain accessors and no defaults, so each stays null until set.
 */
package com.aldavik.entity;

public class News {
	
	private String cid;
	private String classid;
	private String contitle;
	private String conflag;
	/**
	 * Kept as a String, so sorting records by it compares text unless the caller parses it; as
	 * text, "10" sorts before "9".
	 */
	private String conorder;
	private String zsjm_id;
	private String content;
	private String classname;
	
	public String getCid() {
		return cid;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public String getContitle() {
		return contitle;
	}
	public void setContitle(String contitle) {
		this.contitle = contitle;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getClassid() {
		return classid;
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	
	public String getConflag() {
		return conflag;
	}
	public void setConflag(String conflag) {
		this.conflag = conflag;
	}
	public String getConorder() {
		return conorder;
	}
	public void setConorder(String conorder) {
		this.conorder = conorder;
	}
	public String getZsjm_id() {
		return zsjm_id;
	}
	public void setZsjm_id(String zsjm_id) {
		this.zsjm_id = zsjm_id;
	}
	
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname) {
		this.classname = classname;
	}
	

}
