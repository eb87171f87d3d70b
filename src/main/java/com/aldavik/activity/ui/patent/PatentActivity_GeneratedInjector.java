/*
 * Declares one method an implementer uses to inject dependencies into a PatentActivity.
 */
package com.aldavik.activity.ui.patent;

public interface PatentActivity_GeneratedInjector {
  void injectPatentActivity(PatentActivity patentActivity);
}
