/*
 * Minimal Filter that returns the id and name passed to its constructor, with no null checks.
 */
package com.aldavik.entity;

public class FilterItem implements Filter {
	private String filterID, filterName;

	public FilterItem(String filterID, String filterName) {
		this.filterID = filterID;
		this.filterName = filterName;
	}

	@Override
	public String getFilterID() {
		return filterID;
	}

	@Override
	public String getFilterName() {
		return filterName;
	}
}
