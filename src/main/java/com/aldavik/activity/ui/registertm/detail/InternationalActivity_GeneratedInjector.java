/*
 * Declares the one method through which Hilt injects dependencies into an InternationalActivity
 * instance.
 */
package com.aldavik.activity.ui.registertm.detail;

public interface InternationalActivity_GeneratedInjector {
  void injectInternationalActivity(InternationalActivity internationalActivity);
}
