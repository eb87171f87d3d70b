/*
 * Declares the one method a Hilt component implements to inject dependencies into a LoginActivity.
 */
package com.aldavik.activity.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
