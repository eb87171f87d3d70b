/*
 * Declares one method an implementer uses to inject dependencies into a ModifyActivity.
 */
package com.aldavik.activity.ui.mine.setting;

public interface ModifyActivity_GeneratedInjector {
  void injectModifyActivity(ModifyActivity modifyActivity);
}
