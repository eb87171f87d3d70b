/*
 * Dagger factory for TrademarkDetailViewModel: get fetches a repository from the stored provider
 * and passes it to the constructor, so every get call returns a new view model.
 */
package com.aldavik.activity.ui.trademark.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrademarkDetailViewModel_Factory implements Factory<TrademarkDetailViewModel> {
  /**
   * The provider is asked again on every get call, so whether view models share one repository
   * depends on how the provider is bound.
   */
  private final Provider<TrademarkDetailRepository> repositoryProvider;

  public TrademarkDetailViewModel_Factory(Provider<TrademarkDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrademarkDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TrademarkDetailViewModel_Factory create(
      Provider<TrademarkDetailRepository> repositoryProvider) {
    return new TrademarkDetailViewModel_Factory(repositoryProvider);
  }

  public static TrademarkDetailViewModel newInstance(TrademarkDetailRepository repository) {
    return new TrademarkDetailViewModel(repository);
  }
}
