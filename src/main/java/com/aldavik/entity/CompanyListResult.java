/*
 * Groups a list of CompanyHolder entries with a single PersonHolder; both start null until their
 * setters run.
 */
package com.aldavik.entity;

import java.util.List;

public class CompanyListResult {
	private List<CompanyHolder> company;
	private PersonHolder person;

	public PersonHolder getPerson() {
		return person;
	}

	public void setPerson(PersonHolder person) {
		this.person = person;
	}

	public List<CompanyHolder> getCompany() {
		return company;
	}

	public void setCompany(List<CompanyHolder> company) {
		this.company = company;
	}
}
