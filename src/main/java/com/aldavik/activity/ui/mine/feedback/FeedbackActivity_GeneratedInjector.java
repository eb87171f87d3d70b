/*
 * Declares the one method that injects dependencies into a FeedbackActivity instance.
 */
package com.aldavik.activity.ui.mine.feedback;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
