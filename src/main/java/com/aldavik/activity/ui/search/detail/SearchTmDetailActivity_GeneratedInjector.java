/*
 * Declares the one method through which Hilt injects dependencies into a SearchTmDetailActivity
 * instance.
 */
package com.aldavik.activity.ui.search.detail;

public interface SearchTmDetailActivity_GeneratedInjector {
  void injectSearchTmDetailActivity(SearchTmDetailActivity searchTmDetailActivity);
}
