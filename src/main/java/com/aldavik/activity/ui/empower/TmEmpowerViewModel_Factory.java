/*
 * Builds TmEmpowerViewModel objects for Dagger. Each get call takes a TmEmpowerRepository from the
 * stored provider and hands it to the view model constructor through newInstance.
 */
package com.aldavik.activity.ui.empower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TmEmpowerViewModel_Factory implements Factory<TmEmpowerViewModel> {
  private final Provider<TmEmpowerRepository> repositoryProvider;

  public TmEmpowerViewModel_Factory(Provider<TmEmpowerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmEmpowerViewModel get() {
    // The provider is asked anew each time, so the provider's scope decides whether repositories
    // are shared.
    return newInstance(repositoryProvider.get());
  }

  public static TmEmpowerViewModel_Factory create(
      Provider<TmEmpowerRepository> repositoryProvider) {
    return new TmEmpowerViewModel_Factory(repositoryProvider);
  }

  public static TmEmpowerViewModel newInstance(TmEmpowerRepository repository) {
    return new TmEmpowerViewModel(repository);
  }
}
