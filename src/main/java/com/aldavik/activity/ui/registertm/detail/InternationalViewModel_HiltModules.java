/*
 * Registers InternationalViewModel with Hilt's view-model lookup in two parts. KeyModule adds the
 * class's fully qualified name to the key set. BindsModule puts the view model into a string-keyed
 * ViewModel map under that same name. Both strings must match exactly, so renaming or moving the
 * class means updating both.
 */
package com.aldavik.activity.ui.registertm.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InternationalViewModel_HiltModules {
  private InternationalViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldavik.activity.ui.registertm.detail.InternationalViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.activity.ui.registertm.detail.InternationalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InternationalViewModel vm);
  }
}
