package com.aldavik.activity.ui.patent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is generated code. Do not modify. Changes to this file may cause incorrect behavior and will be lost if
 * this file is regenerated.
 */
public final class PatentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PatentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method returns null, because a @Provides result must be
    // non-null.
    return Preconditions.checkNotNullFromProvides(PatentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One shared instance is enough because the factory holds no state.
     */
    private static final PatentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PatentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
