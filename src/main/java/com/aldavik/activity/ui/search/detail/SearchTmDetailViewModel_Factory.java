/*
 * Builds SearchTmDetailViewModel for Dagger from a TrademarkDetailRepository, which is taken from
 * the trademark detail package. Each get call asks the stored provider for a repository and passes
 * it to the view model's constructor. Whether view models share a repository depends on how that
 * provider is scoped.
 */
package com.aldavik.activity.ui.search.detail;

import com.aldavik.activity.ui.trademark.detail.TrademarkDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTmDetailViewModel_Factory implements Factory<SearchTmDetailViewModel> {
  private final Provider<TrademarkDetailRepository> repositoryProvider;

  public SearchTmDetailViewModel_Factory(Provider<TrademarkDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchTmDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchTmDetailViewModel_Factory create(
      Provider<TrademarkDetailRepository> repositoryProvider) {
    return new SearchTmDetailViewModel_Factory(repositoryProvider);
  }

  public static SearchTmDetailViewModel newInstance(TrademarkDetailRepository repository) {
    return new SearchTmDetailViewModel(repository);
  }
}
