/*
 * Builds InternationalViewModel for Dagger. Each get call asks the stored provider for an
 * InternationalRepository and passes it to the view model's constructor. Whether view models share
 * one repository therefore depends on how that provider is scoped. The static newInstance lets
 * callers that already hold a repository skip the provider.
 */
package com.aldavik.activity.ui.registertm.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternationalViewModel_Factory implements Factory<InternationalViewModel> {
  private final Provider<InternationalRepository> repositoryProvider;

  public InternationalViewModel_Factory(Provider<InternationalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InternationalViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static InternationalViewModel_Factory create(
      Provider<InternationalRepository> repositoryProvider) {
    return new InternationalViewModel_Factory(repositoryProvider);
  }

  public static InternationalViewModel newInstance(InternationalRepository repository) {
    return new InternationalViewModel(repository);
  }
}
