/*
 * Dagger factory for SearchListViewModel: get asks the stored repository provider for a repository
 * and hands it to the constructor, so each get call yields a new view model.
 */
package com.aldavik.activity.ui.search.result;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchListViewModel_Factory implements Factory<SearchListViewModel> {
  /**
   * The provider is asked again on every get call, so whether view models share one repository
   * depends on how the provider is bound.
   */
  private final Provider<SearchListRepository> repositoryProvider;

  public SearchListViewModel_Factory(Provider<SearchListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchListViewModel_Factory create(
      Provider<SearchListRepository> repositoryProvider) {
    return new SearchListViewModel_Factory(repositoryProvider);
  }

  public static SearchListViewModel newInstance(SearchListRepository repository) {
    return new SearchListViewModel(repository);
  }
}
