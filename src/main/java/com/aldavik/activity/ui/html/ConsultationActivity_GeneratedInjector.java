/*
 * Declares the one method a Hilt component implements to inject dependencies into a
 * ConsultationActivity.
 */
package com.aldavik.activity.ui.html;

public interface ConsultationActivity_GeneratedInjector {
  void injectConsultationActivity(ConsultationActivity consultationActivity);
}
