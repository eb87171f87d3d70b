/*
 * Declares the one method a Hilt component implements to inject dependencies into a TMztActivity.
 */
package com.aldavik.activity.ui.home.menu;

public interface TMztActivity_GeneratedInjector {
  void injectTMztActivity(TMztActivity tMztActivity);
}
