/*
 * Registers CancelAccountViewModel with Hilt's view model lookup. BindsModule adds the view model
 * to the ViewModel map under its class-name string, and KeyModule places that same string in the
 * key set.
 */
package com.aldavik.activity.ui.login.unregister;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CancelAccountViewModel_HiltModules {
  private CancelAccountViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.aldavik.activity.ui.login.unregister.CancelAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CancelAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldavik.activity.ui.login.unregister.CancelAccountViewModel";
    }
  }
}
