package com.aldavik.activity.ui.home;

import dagger.internal.Factory;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  @Override
  public HomeRepository get() {
    return newInstance();
  }

  public static HomeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeRepository newInstance() {
    return new HomeRepository();
  }

  /**
   * The factory holds no state, so one shared instance, built on first use, serves every caller.
   */
  private static final class InstanceHolder {
    private static final HomeRepository_Factory INSTANCE = new HomeRepository_Factory();
  }
}
