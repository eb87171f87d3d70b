/*
 * Declares the method a Dagger component uses to inject a TmEmpowerActivity.
 */
package com.aldavik.activity.ui.empower;

public interface TmEmpowerActivity_GeneratedInjector {
  void injectTmEmpowerActivity(TmEmpowerActivity tmEmpowerActivity);
}
