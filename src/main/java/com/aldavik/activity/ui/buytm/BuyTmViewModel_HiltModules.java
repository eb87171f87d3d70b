/*
 * Registers BuyTmViewModel for Hilt's view model lookup. BindsModule adds the view model to a
 * ViewModel map under its fully qualified class name, and KeyModule contributes the same name to a
 * key set. The name appears twice as a plain literal, so both copies must change together if the
 * class moves.
 */
package com.aldavik.activity.ui.buytm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuyTmViewModel_HiltModules {
  /**
   * The class only groups the nested modules and is never instantiated.
   */
  private BuyTmViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.activity.ui.buytm.BuyTmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BuyTmViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldavik.activity.ui.buytm.BuyTmViewModel";
    }
  }
}
