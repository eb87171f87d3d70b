/*
 * Declares the one method through which Hilt injects dependencies into a FlowActivity instance.
 */
package com.aldavik.activity.ui.search.detail;

public interface FlowActivity_GeneratedInjector {
  void injectFlowActivity(FlowActivity flowActivity);
}
