/*
 * Dagger factory that builds BusinessListViewModel. get() asks the repository provider for an
 * instance and hands it to newInstance, which calls the constructor. create() returns a new
 * factory on every call, because each one holds its own provider.
 */
package com.aldavik.activity.ui.business;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessListViewModel_Factory implements Factory<BusinessListViewModel> {
  /**
   * The provider is kept rather than a repository, so each get() can receive whatever instance the
   * binding's scope supplies.
   */
  private final Provider<BusinessListRepository> busniessListRepositoryProvider;

  public BusinessListViewModel_Factory(Provider<BusinessListRepository> busniessListRepositoryProvider) {
    this.busniessListRepositoryProvider = busniessListRepositoryProvider;
  }

  @Override
  public BusinessListViewModel get() {
    // The provider is asked on every call, so the repository binding's scope decides whether view
    // models share one repository.
    return newInstance(busniessListRepositoryProvider.get());
  }

  /**
   * A new factory is built each time because it holds a provider, unlike the stateless factories
   * that share a single instance.
   */
  public static BusinessListViewModel_Factory create(Provider<BusinessListRepository> busniessListRepositoryProvider) {
    return new BusinessListViewModel_Factory(busniessListRepositoryProvider);
  }

  /**
   * Static so that code already holding a repository can build the view model without going
   * through a provider.
   */
  public static BusinessListViewModel newInstance(BusinessListRepository busniessListRepository) {
    return new BusinessListViewModel(busniessListRepository);
  }
}
