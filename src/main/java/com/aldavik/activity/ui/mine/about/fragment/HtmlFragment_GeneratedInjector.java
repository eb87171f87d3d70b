/*
 * Declares the one method that injects dependencies into an HtmlFragment instance.
 */
package com.aldavik.activity.ui.mine.about.fragment;

public interface HtmlFragment_GeneratedInjector {
  void injectHtmlFragment(HtmlFragment htmlFragment);
}
