/*
 * Supplies BuyTmRepository objects to Dagger. One shared factory comes from create, and each get
 * call builds a new repository with its no-argument constructor.
 */
package com.aldavik.activity.ui.buytm;

import dagger.internal.Factory;

public final class BuyTmRepository_Factory implements Factory<BuyTmRepository> {
  @Override
  public BuyTmRepository get() {
    return newInstance();
  }

  public static BuyTmRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyTmRepository newInstance() {
    return new BuyTmRepository();
  }

  /**
   * INSTANCE is initialized lazily and thread-safely the first time create is called.
   */
  private static final class InstanceHolder {
    private static final BuyTmRepository_Factory INSTANCE = new BuyTmRepository_Factory();
  }
}
