/*
 * Declares the one method a Hilt component implements to inject dependencies into an
 * AuthLoginActivity.
 */
package com.aldavik.activity.ui.login.auth;

public interface AuthLoginActivity_GeneratedInjector {
  void injectAuthLoginActivity(AuthLoginActivity authLoginActivity);
}
