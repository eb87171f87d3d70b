/*
 * Supplies CancelAccountRepository objects to Dagger, building a new one through the no-argument
 * constructor on every get call.
 */
package com.aldavik.activity.ui.login.unregister;

import dagger.internal.Factory;

public final class CancelAccountRepository_Factory implements Factory<CancelAccountRepository> {
  @Override
  public CancelAccountRepository get() {
    return newInstance();
  }

  public static CancelAccountRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelAccountRepository newInstance() {
    return new CancelAccountRepository();
  }

  /**
   * Holds the single shared factory returned by create, built when this class is first used; the
   * JVM runs that initialization only once.
   */
  private static final class InstanceHolder {
    private static final CancelAccountRepository_Factory INSTANCE = new CancelAccountRepository_Factory();
  }
}
