/*
 * Exposes KeyModule.provide to Dagger as a factory of InternationalViewModel's key string. get and
 * provide both delegate to it and wrap the result in checkNotNullFromProvides, so a null key fails
 * at once instead of entering the set. create returns one lazily built shared factory.
 */
package com.aldavik.activity.ui.registertm.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternationalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InternationalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InternationalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InternationalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternationalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
