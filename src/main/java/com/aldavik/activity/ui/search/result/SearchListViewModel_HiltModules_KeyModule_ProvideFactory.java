/*
 * Dagger factory for the String returned by SearchListViewModel_HiltModules.KeyModule.provide().
 * The static provide() does the work, get() forwards to it, and create() hands out a single shared
 * instance.
 */
package com.aldavik.activity.ui.search.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module becomes a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(SearchListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared instance is enough because the factory holds no state.
   */
  private static final class InstanceHolder {
    /**
     * Initialised once, when create() first touches this holder class.
     */
    private static final SearchListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
