/*
 * Dagger factory for HtmlViewModel: each get() takes a repository from the stored provider and
 * passes it to the view model constructor, so every call builds a new view model.
 */
package com.aldavik.activity.ui.mine.about.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlViewModel_Factory implements Factory<HtmlViewModel> {
  private final Provider<HtmlRepository> repositoryProvider;

  public HtmlViewModel_Factory(Provider<HtmlRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HtmlViewModel get() {
    // Whether each view model gets its own repository depends on the provider given to create();
    // HtmlRepository_Factory, for one, returns a new repository each time.
    return newInstance(repositoryProvider.get());
  }

  public static HtmlViewModel_Factory create(Provider<HtmlRepository> repositoryProvider) {
    return new HtmlViewModel_Factory(repositoryProvider);
  }

  public static HtmlViewModel newInstance(HtmlRepository repository) {
    return new HtmlViewModel(repository);
  }
}
