/*
 * Builds PatentViewModel objects by taking a PatentRepository from the held provider and passing
 * it to the constructor; unlike the repository factory, create returns a new factory on each call.
 */
package com.aldavik.activity.ui.patent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatentViewModel_Factory implements Factory<PatentViewModel> {
  private final Provider<PatentRepository> repositoryProvider;

  public PatentViewModel_Factory(Provider<PatentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatentViewModel get() {
    // The provider is asked on every call, so whether the repository is shared or new depends on
    // that provider.
    return newInstance(repositoryProvider.get());
  }

  public static PatentViewModel_Factory create(Provider<PatentRepository> repositoryProvider) {
    return new PatentViewModel_Factory(repositoryProvider);
  }

  public static PatentViewModel newInstance(PatentRepository repository) {
    return new PatentViewModel(repository);
  }
}
