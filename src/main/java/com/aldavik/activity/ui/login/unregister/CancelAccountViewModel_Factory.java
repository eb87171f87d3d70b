/*
 * Creates CancelAccountViewModel objects for Dagger. Every get call pulls a
 * CancelAccountRepository from the stored provider and hands it to the constructor via
 * newInstance.
 */
package com.aldavik.activity.ui.login.unregister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAccountViewModel_Factory implements Factory<CancelAccountViewModel> {
  private final Provider<CancelAccountRepository> repositoryProvider;

  public CancelAccountViewModel_Factory(Provider<CancelAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelAccountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call builds a fresh factory around the given provider; sharing of repositories between
   * view models depends only on how that provider behaves.
   */
  public static CancelAccountViewModel_Factory create(
      Provider<CancelAccountRepository> repositoryProvider) {
    return new CancelAccountViewModel_Factory(repositoryProvider);
  }

  public static CancelAccountViewModel newInstance(CancelAccountRepository repository) {
    return new CancelAccountViewModel(repository);
  }
}
