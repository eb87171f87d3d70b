/*
 * Declares the one method a Hilt component implements to inject dependencies into an HtmlActivity.
 */
package com.aldavik.activity.ui.html;

public interface HtmlActivity_GeneratedInjector {
  void injectHtmlActivity(HtmlActivity htmlActivity);
}
