/*
 * Builds ApplicantTmViewModel for Dagger from a SearchListRepository, which lives in the search
 * result package rather than its own. Each get call asks the stored provider for a repository and
 * passes it to the constructor. Whether instances share a repository depends on that provider's
 * scope.
 */
package com.aldavik.activity.ui.search.applicant;

import com.aldavik.activity.ui.search.result.SearchListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicantTmViewModel_Factory implements Factory<ApplicantTmViewModel> {
  private final Provider<SearchListRepository> repositoryProvider;

  public ApplicantTmViewModel_Factory(Provider<SearchListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplicantTmViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ApplicantTmViewModel_Factory create(
      Provider<SearchListRepository> repositoryProvider) {
    return new ApplicantTmViewModel_Factory(repositoryProvider);
  }

  public static ApplicantTmViewModel newInstance(SearchListRepository repository) {
    return new ApplicantTmViewModel(repository);
  }
}
