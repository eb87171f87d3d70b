/*
 * Declares the one method a Hilt component implements to inject dependencies into a MainActivity.
 */
package com.aldavik.activity.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
