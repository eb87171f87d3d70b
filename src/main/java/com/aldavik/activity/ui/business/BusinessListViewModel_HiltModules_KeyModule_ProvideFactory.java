/*
 * Supplies the view model key string from KeyModule.provide(), and both get() and the static
 * provide() route through the null check. The factory holds no state, so create() hands out the
 * single shared instance.
 */
package com.aldavik.activity.ui.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BusinessListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // which a method not marked @Nullable may not do.
    return Preconditions.checkNotNullFromProvides(BusinessListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared instance is enough because the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final BusinessListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
