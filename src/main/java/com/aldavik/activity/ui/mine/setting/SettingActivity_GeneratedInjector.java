/*
 * Declares one method an implementer uses to inject dependencies into a SettingActivity.
 */
package com.aldavik.activity.ui.mine.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
