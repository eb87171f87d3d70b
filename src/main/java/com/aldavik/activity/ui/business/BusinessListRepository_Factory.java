package com.aldavik.activity.ui.business;

import dagger.internal.Factory;

public final class BusinessListRepository_Factory implements Factory<BusinessListRepository> {
  @Override
  public BusinessListRepository get() {
    return newInstance();
  }

  public static BusinessListRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessListRepository newInstance() {
    return new BusinessListRepository();
  }

  /**
   * The factory holds no state, so one shared instance, built on first use, serves every caller.
   */
  private static final class InstanceHolder {
    private static final BusinessListRepository_Factory INSTANCE = new BusinessListRepository_Factory();
  }
}
