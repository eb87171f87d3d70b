/*
 * Builds TmRegisterViewModel objects by taking a TmRegisterRepository from the held provider and
 * passing it to the constructor; unlike the repository factory, create returns a new factory on
 * each call.
 */
package com.aldavik.activity.ui.registertm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TmRegisterViewModel_Factory implements Factory<TmRegisterViewModel> {
  private final Provider<TmRegisterRepository> repositoryProvider;

  public TmRegisterViewModel_Factory(Provider<TmRegisterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmRegisterViewModel get() {
    // The provider is asked on every call, so whether the repository is shared or new depends on
    // that provider.
    return newInstance(repositoryProvider.get());
  }

  public static TmRegisterViewModel_Factory create(Provider<TmRegisterRepository> repositoryProvider) {
    return new TmRegisterViewModel_Factory(repositoryProvider);
  }

  public static TmRegisterViewModel newInstance(TmRegisterRepository repository) {
    return new TmRegisterViewModel(repository);
  }
}
