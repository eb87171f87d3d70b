/*
 * Hilt module pair that registers TrademarkListViewModel: KeyModule adds its class-name string to
 * the view-model key set, and BindsModule maps that same string to the view model, so both
 * literals must match exactly.
 */
package com.aldavik.activity.ui.trademark;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrademarkListViewModel_HiltModules {
  private TrademarkListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @IntoSet

    @HiltViewModelMap.KeySet
    @Provides
    public static String provide() {
      return "com.aldavik.activity.ui.trademark.TrademarkListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.aldavik.activity.ui.trademark.TrademarkListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrademarkListViewModel viewModel);
  }
}
