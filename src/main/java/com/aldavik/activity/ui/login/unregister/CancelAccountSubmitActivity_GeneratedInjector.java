/*
 * Declares the one method a Hilt component implements to inject dependencies into a
 * CancelAccountSubmitActivity.
 */
package com.aldavik.activity.ui.login.unregister;

public interface CancelAccountSubmitActivity_GeneratedInjector {
  void injectCancelAccountSubmitActivity(CancelAccountSubmitActivity cancelAccountSubmitActivity);
}
