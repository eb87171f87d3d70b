/*
 * Registers TmEmpowerViewModel with Hilt's view model lookup. BindsModule maps the fully qualified
 * class name to the view model in a ViewModel map, and KeyModule adds the same name to a key set.
 * Both literals must be kept equal to the class's real name after any rename or package move.
 */
package com.aldavik.activity.ui.empower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TmEmpowerViewModel_HiltModules {
  /**
   * Only the nested modules are used, so the outer class cannot be instantiated.
   */
  private TmEmpowerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.activity.ui.empower.TmEmpowerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TmEmpowerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldavik.activity.ui.empower.TmEmpowerViewModel";
    }
  }
}
