/*
 * Dagger factory that exposes KeyModule.provide() as a Factory<String>; one lazily created
 * instance is shared, and every get() returns the view model's class-name key.
 */
package com.aldavik.activity.ui.mine.about.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HtmlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HtmlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(HtmlViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HtmlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HtmlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
