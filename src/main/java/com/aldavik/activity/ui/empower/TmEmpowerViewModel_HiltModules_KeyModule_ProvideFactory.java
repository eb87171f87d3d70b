/*
 * Turns KeyModule.provide into a Dagger factory for the TmEmpowerViewModel key string, with create
 * returning one shared instance. checkNotNullFromProvides throws if the provides method yields
 * null.
 */
package com.aldavik.activity.ui.empower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TmEmpowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TmEmpowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TmEmpowerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final TmEmpowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TmEmpowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
