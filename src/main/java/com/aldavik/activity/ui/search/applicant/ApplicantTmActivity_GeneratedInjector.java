/*
 * Declares the one method through which Hilt injects dependencies into an ApplicantTmActivity
 * instance.
 */
package com.aldavik.activity.ui.search.applicant;

public interface ApplicantTmActivity_GeneratedInjector {
  void injectApplicantTmActivity(ApplicantTmActivity applicantTmActivity);
}
