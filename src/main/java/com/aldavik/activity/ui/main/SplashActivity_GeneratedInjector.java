/*
 * Declares the one method a Hilt component implements to inject dependencies into a
 * SplashActivity.
 */
package com.aldavik.activity.ui.main;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
