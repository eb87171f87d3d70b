/*
 * Declares the one method through which Hilt injects dependencies into an
 * ApplicantTmDetailActivity instance.
 */
package com.aldavik.activity.ui.search.detail;

public interface ApplicantTmDetailActivity_GeneratedInjector {
  void injectApplicantTmDetailActivity(ApplicantTmDetailActivity applicantTmDetailActivity);
}
