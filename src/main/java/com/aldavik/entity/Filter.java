/*
 * A selectable option reduced to a name and an id, and Serializable as well.
 */
package com.aldavik.entity;

import java.io.Serializable;

public interface Filter extends Serializable {
	public String getFilterName();

	public String getFilterID();
}
