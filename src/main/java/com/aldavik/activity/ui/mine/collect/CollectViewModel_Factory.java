/*
 * Dagger factory for CollectViewModel: each get() takes a repository from the stored provider and
 * passes it to the constructor, so every call yields a new view model.
 */
package com.aldavik.activity.ui.mine.collect;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectViewModel_Factory implements Factory<CollectViewModel> {
  private final Provider<CollectRepository> repositoryProvider;

  public CollectViewModel_Factory(Provider<CollectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectViewModel get() {
    // The provider is asked once per get(), so whether repositories are shared between view models
    // depends on the provider passed to create().
    return newInstance(repositoryProvider.get());
  }

  public static CollectViewModel_Factory create(Provider<CollectRepository> repositoryProvider) {
    return new CollectViewModel_Factory(repositoryProvider);
  }

  public static CollectViewModel newInstance(CollectRepository repository) {
    return new CollectViewModel(repository);
  }
}
