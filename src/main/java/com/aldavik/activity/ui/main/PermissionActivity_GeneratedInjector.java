package com.aldavik.activity.ui.main;

/**
 * The Hilt component implements this to inject the fields of the given PermissionActivity.
 */
public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
