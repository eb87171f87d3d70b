/*
 * Exposes ApplicantTmViewModel's key string to Dagger. get and provide both call KeyModule.provide
 * and pass the result through checkNotNullFromProvides, so a null key fails at once instead of
 * entering the key set. create returns one shared factory that is built lazily.
 */
package com.aldavik.activity.ui.search.applicant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicantTmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplicantTmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplicantTmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ApplicantTmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicantTmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
