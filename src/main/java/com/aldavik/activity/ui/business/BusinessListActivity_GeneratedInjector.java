/*
 * The activity base's inject() casts the component to this interface to fill
 * BusinessListActivity's fields.
 */
package com.aldavik.activity.ui.business;

public interface BusinessListActivity_GeneratedInjector {
  void injectBusinessListActivity(BusinessListActivity businessListActivity);
}
