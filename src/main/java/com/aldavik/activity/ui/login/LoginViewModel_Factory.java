/*
 * Builds LoginViewModel objects for Dagger: create wraps a LoginRepository provider, and get
 * passes that provider's current repository to newInstance, which calls the constructor directly.
 */
package com.aldavik.activity.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider is asked again on every call, and newInstance always constructs, so each get
    // returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  public static LoginViewModel newInstance(LoginRepository repository) {
    return new LoginViewModel(repository);
  }
}
