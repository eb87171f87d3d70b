/*
 * Declares the one method a Hilt component implements to inject dependencies into a
 * CancelAccountVerificationActivity.
 */
package com.aldavik.activity.ui.login.unregister;

public interface CancelAccountVerificationActivity_GeneratedInjector {
  void injectCancelAccountVerificationActivity(
      CancelAccountVerificationActivity cancelAccountVerificationActivity);
}
