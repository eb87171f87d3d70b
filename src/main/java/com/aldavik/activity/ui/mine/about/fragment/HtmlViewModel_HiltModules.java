/*
 * Registers HtmlViewModel with Hilt's view model lookup. BindsModule adds the injected view model
 * to a map keyed by its fully qualified class name, and KeyModule adds that same name to a key
 * set.
 */
package com.aldavik.activity.ui.mine.about.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HtmlViewModel_HiltModules {
  private HtmlViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.activity.ui.mine.about.fragment.HtmlViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HtmlViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey on binds are the same class name, so they must be changed
      // together when the view model is moved or renamed.
      return "com.aldavik.activity.ui.mine.about.fragment.HtmlViewModel";
    }
  }
}
