/*
 * Dagger factory that builds a fresh SearchListRepository on every get call, while one shared,
 * stateless factory instance serves every create call.
 */
package com.aldavik.activity.ui.search.result;

import dagger.internal.Factory;

public final class SearchListRepository_Factory implements Factory<SearchListRepository> {
  @Override
  public SearchListRepository get() {
    return newInstance();
  }

  public static SearchListRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchListRepository newInstance() {
    return new SearchListRepository();
  }

  /**
   * The holder class delays building the single factory until create first reads it, through the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final SearchListRepository_Factory INSTANCE = new SearchListRepository_Factory();
  }
}
