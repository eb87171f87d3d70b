/*
 * Dagger factory exposing the key-set string from TrademarkDetailViewModel_HiltModules.KeyModule;
 * get and the static provide method both delegate to that module method, and one shared instance
 * serves every create call.
 */
package com.aldavik.activity.ui.trademark.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrademarkDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrademarkDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result with an exception, so a null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(TrademarkDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrademarkDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrademarkDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
