/*
 * Dagger factory that exposes KeyModule.provide() as a Factory<String>; one lazily created
 * instance is shared, and every get() returns FootprintViewModel's class-name key.
 */
package com.aldavik.activity.ui.mine.footprint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FootprintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FootprintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(FootprintViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FootprintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FootprintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
