/*
 * Creates AuthLoginViewModel objects for Dagger. Each get asks the stored provider for an
 * AuthLoginRepository and passes it to the constructor through newInstance.
 */
package com.aldavik.activity.ui.login.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthLoginViewModel_Factory implements Factory<AuthLoginViewModel> {
  private final Provider<AuthLoginRepository> repositoryProvider;

  public AuthLoginViewModel_Factory(Provider<AuthLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthLoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on every call because each one wraps the caller's provider; whether
   * repositories are shared depends on that provider.
   */
  public static AuthLoginViewModel_Factory create(
      Provider<AuthLoginRepository> repositoryProvider) {
    return new AuthLoginViewModel_Factory(repositoryProvider);
  }

  public static AuthLoginViewModel newInstance(AuthLoginRepository repository) {
    return new AuthLoginViewModel(repository);
  }
}
