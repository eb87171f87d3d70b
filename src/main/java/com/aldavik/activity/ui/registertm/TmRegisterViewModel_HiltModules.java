package com.aldavik.activity.ui.registertm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This is generated code. Do not modify. Changes to this file may cause incorrect behavior and will be lost if
 * this file is regenerated.
 */
public final class TmRegisterViewModel_HiltModules {
  private TmRegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.activity.ui.registertm.TmRegisterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TmRegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldavik.activity.ui.registertm.TmRegisterViewModel";
    }
  }
}
