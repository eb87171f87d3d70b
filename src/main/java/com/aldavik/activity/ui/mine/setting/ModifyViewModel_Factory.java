/*
 * Builds ModifyViewModel objects by taking a ModifyRepository from the held provider and passing
 * it to the constructor; unlike the repository factory, create returns a new factory on each call.
 */
package com.aldavik.activity.ui.mine.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyViewModel_Factory implements Factory<ModifyViewModel> {
  private final Provider<ModifyRepository> repositoryProvider;

  public ModifyViewModel_Factory(Provider<ModifyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyViewModel get() {
    // The provider is asked on every call, so whether the repository is shared or new depends on
    // that provider.
    return newInstance(repositoryProvider.get());
  }

  public static ModifyViewModel_Factory create(Provider<ModifyRepository> repositoryProvider) {
    return new ModifyViewModel_Factory(repositoryProvider);
  }

  public static ModifyViewModel newInstance(ModifyRepository repository) {
    return new ModifyViewModel(repository);
  }
}
