/*
 * Exposes SearchTmDetailViewModel's key string to Dagger. get and provide both call
 * KeyModule.provide and pass its result through checkNotNullFromProvides, so a null key fails at
 * once instead of entering the key set. create returns one shared factory that is built lazily.
 */
package com.aldavik.activity.ui.search.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTmDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchTmDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchTmDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchTmDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTmDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
