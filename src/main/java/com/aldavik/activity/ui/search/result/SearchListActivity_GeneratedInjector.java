/*
 * Declares the member-injection entry point Hilt uses for SearchListActivity.
 */
package com.aldavik.activity.ui.search.result;

public interface SearchListActivity_GeneratedInjector {
  void injectSearchListActivity(SearchListActivity searchListActivity);
}
