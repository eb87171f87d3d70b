/*
 * Supplies SearchRepository objects to Dagger. Both get and newInstance build a new repository
 * with its no-argument constructor on every call. create returns one shared factory held in a
 * holder class that is initialised on first use.
 */
package com.aldavik.activity.ui.search;

import dagger.internal.Factory;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  @Override
  public SearchRepository get() {
    return newInstance();
  }

  public static SearchRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchRepository newInstance() {
    return new SearchRepository();
  }

  private static final class InstanceHolder {
    private static final SearchRepository_Factory INSTANCE = new SearchRepository_Factory();
  }
}
