/*
 * Dagger factory for FootprintViewModel: each get() takes a repository from the stored provider
 * and passes it to the constructor, so every call yields a new view model.
 */
package com.aldavik.activity.ui.mine.footprint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootprintViewModel_Factory implements Factory<FootprintViewModel> {
  private final Provider<FootprintRepository> repositoryProvider;

  public FootprintViewModel_Factory(Provider<FootprintRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FootprintViewModel get() {
    // The provider is asked once per get(), so whether repositories are shared between view models
    // depends on the provider passed to create().
    return newInstance(repositoryProvider.get());
  }

  public static FootprintViewModel_Factory create(Provider<FootprintRepository> repositoryProvider) {
    return new FootprintViewModel_Factory(repositoryProvider);
  }

  public static FootprintViewModel newInstance(FootprintRepository repository) {
    return new FootprintViewModel(repository);
  }
}
