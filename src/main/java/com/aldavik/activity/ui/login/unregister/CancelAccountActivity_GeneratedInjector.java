/*
 * Declares the one method a Hilt component implements to inject dependencies into a
 * CancelAccountActivity.
 */
package com.aldavik.activity.ui.login.unregister;

public interface CancelAccountActivity_GeneratedInjector {
  void injectCancelAccountActivity(CancelAccountActivity cancelAccountActivity);
}
