/*
 * Exposes KeyModule.provide as a Dagger factory for the BuyTmViewModel key string, sharing one
 * factory instance through create. checkNotNullFromProvides makes a null result from the provides
 * method fail with an exception.
 */
package com.aldavik.activity.ui.buytm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyTmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyTmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuyTmViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final BuyTmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyTmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
