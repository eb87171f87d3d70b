/*
 * Declares the one method that injects dependencies into an AboutActivity instance.
 */
package com.aldavik.activity.ui.mine.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
