/*
 * Builds BusinessDetailViewModel objects for Dagger. On each get call it takes a
 * BusinessDetailRepository from the stored provider and passes it to the view model constructor
 * through newInstance.
 */
package com.aldavik.activity.ui.business.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDetailViewModel_Factory implements Factory<BusinessDetailViewModel> {
  private final Provider<BusinessDetailRepository> repositoryProvider;

  public BusinessDetailViewModel_Factory(
      Provider<BusinessDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusinessDetailViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static BusinessDetailViewModel_Factory create(
      Provider<BusinessDetailRepository> repositoryProvider) {
    return new BusinessDetailViewModel_Factory(repositoryProvider);
  }

  public static BusinessDetailViewModel newInstance(BusinessDetailRepository repository) {
    return new BusinessDetailViewModel(repository);
  }
}
