/*
 * Builds BuyTmViewModel objects for Dagger. Each get call takes a BuyTmRepository from the stored
 * provider and passes it to the view model constructor.
 */
package com.aldavik.activity.ui.buytm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyTmViewModel_Factory implements Factory<BuyTmViewModel> {
  private final Provider<BuyTmRepository> buyTmRepositoryProvider;

  public BuyTmViewModel_Factory(Provider<BuyTmRepository> buyTmRepositoryProvider) {
    this.buyTmRepositoryProvider = buyTmRepositoryProvider;
  }

  @Override
  public BuyTmViewModel get() {
    // Because the provider is asked on every call, repository sharing between view models follows
    // the provider's scope.
    return newInstance(buyTmRepositoryProvider.get());
  }

  public static BuyTmViewModel_Factory create(
      Provider<BuyTmRepository> buyTmRepositoryProvider) {
    return new BuyTmViewModel_Factory(buyTmRepositoryProvider);
  }

  public static BuyTmViewModel newInstance(BuyTmRepository buyTmRepository) {
    return new BuyTmViewModel(buyTmRepository);
  }
}
