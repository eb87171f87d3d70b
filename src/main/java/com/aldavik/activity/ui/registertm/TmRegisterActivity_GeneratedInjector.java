/*
 * Declares one method an implementer uses to inject dependencies into a TmRegisterActivity.
 */
package com.aldavik.activity.ui.registertm;

public interface TmRegisterActivity_GeneratedInjector {
  void injectTmRegisterActivity(TmRegisterActivity tmRegisterActivity);
}
