/*
 * Declares the method a Dagger component uses to inject a BusinessDetailActivity.
 */
package com.aldavik.activity.ui.business.detail;

public interface BusinessDetailActivity_GeneratedInjector {
  void injectBusinessDetailActivity(BusinessDetailActivity businessDetailActivity);
}
