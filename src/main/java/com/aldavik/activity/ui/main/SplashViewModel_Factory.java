/*
 * Builds SplashViewModel objects for Dagger: create wraps a SplashRepository provider, and get
 * hands that provider's current repository to newInstance, which calls the constructor directly.
 */
package com.aldavik.activity.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> repositoryProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The repository is fetched from the provider on each call, and newInstance always constructs,
    // so every get yields a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRepository> repositoryProvider) {
    return new SplashViewModel_Factory(repositoryProvider);
  }

  public static SplashViewModel newInstance(SplashRepository repository) {
    return new SplashViewModel(repository);
  }
}
