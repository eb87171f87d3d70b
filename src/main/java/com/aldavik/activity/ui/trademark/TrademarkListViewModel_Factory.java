/*
 * Dagger factory for TrademarkListViewModel: get pulls a repository from the stored provider and
 * passes it to the constructor, so each get call returns a new view model.
 */
package com.aldavik.activity.ui.trademark;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrademarkListViewModel_Factory implements Factory<TrademarkListViewModel> {
  /**
   * The provider is asked again on every get call, so whether view models share one repository
   * depends on how the provider is bound.
   */
  private final Provider<TrademarkListRepository> repositoryProvider;

  public TrademarkListViewModel_Factory(Provider<TrademarkListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrademarkListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TrademarkListViewModel_Factory create(
      Provider<TrademarkListRepository> repositoryProvider) {
    return new TrademarkListViewModel_Factory(repositoryProvider);
  }

  public static TrademarkListViewModel newInstance(TrademarkListRepository repository) {
    return new TrademarkListViewModel(repository);
  }
}
