/*
 * Registers AuthLoginViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * the ViewModel map under its class-name string, and KeyModule adds the same string to the key
 * set.
 */
package com.aldavik.activity.ui.login.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthLoginViewModel_HiltModules {
  private AuthLoginViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.aldavik.activity.ui.login.auth.AuthLoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldavik.activity.ui.login.auth.AuthLoginViewModel";
    }
  }
}
