/*
 * Holds one notice's settings: String values such as a title, a show type, a shape, an effective
 * time and is_show, plus app_view, a map from String keys to PushMSGResponse.viewData entries. All
 * fields start null and the accessors only store and return them, so any number, time or yes/no
 * value must be parsed from text by the caller.
 */
package com.aldavik.entity;

import java.util.Map;

public class NoticeResponse {

	private String push_bg;

	public String getPush_url() {
		return push_url;
	}

	public void setPush_url(String push_url) {
		this.push_url = push_url;
	}

	private String push_url;
	private String show_type;

	public String getPush_bg() {
		return push_bg;
	}

	public void setPush_bg(String push_bg) {
		this.push_bg = push_bg;
	}

	private String eff_time;
	private String show_shape;
	private String is_show;
	private String title;
	private String push_tv;

	public void setShow_type(String show_type){
		this.show_type = show_type;
	}
	public String getShow_type(){
		return this.show_type;
	}
	public void setEff_time(String eff_time){
		this.eff_time = eff_time;
	}
	public String getEff_time(){
		return this.eff_time;
	}
	public void setShow_shape(String show_shape){
		this.show_shape = show_shape;
	}
	public String getShow_shape(){
		return this.show_shape;
	}
	public void setIs_show(String is_show){
		this.is_show = is_show;
	}
	public String getIs_show(){
		return this.is_show;
	}
	public void setTitle(String title){
		this.title = title;
	}
	public String getTitle(){
		return this.title;
	}
	public void setPush_tv(String push_tv){
		this.push_tv = push_tv;
	}
	public String getPush_tv(){
		return this.push_tv;
	}

	public Map<String,  PushMSGResponse.viewData> getApp_view() {
		return app_view;
	}

	public void setApp_view(Map<String,   PushMSGResponse.viewData> app_view) {
		this.app_view = app_view;
	}

	/**
	 * Declared last but read by getApp_view above it; the map is stored and returned by reference,
	 * so edits made through the getter change this notice.
	 */
	private Map<String,  PushMSGResponse.viewData> app_view;


}
