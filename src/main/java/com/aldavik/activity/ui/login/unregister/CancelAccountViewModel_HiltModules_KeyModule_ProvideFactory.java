/*
 * Wraps CancelAccountViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String, so the
 * view model's key reaches the key set.
 */
package com.aldavik.activity.ui.login.unregister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands back one shared instance, as the factory holds no state.
   */
  public static CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method yields null; that method returns a fixed
   * string.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CancelAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
