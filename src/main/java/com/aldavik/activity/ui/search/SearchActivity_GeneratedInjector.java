/*
 * Declares the one method through which Hilt injects dependencies into a SearchActivity instance.
 */
package com.aldavik.activity.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
