/*
 * Supplies AuthLoginRepository objects to Dagger, building a new one through the no-argument
 * constructor on every get call.
 */
package com.aldavik.activity.ui.login.auth;

import dagger.internal.Factory;

public final class AuthLoginRepository_Factory implements Factory<AuthLoginRepository> {
  @Override
  public AuthLoginRepository get() {
    return newInstance();
  }

  public static AuthLoginRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthLoginRepository newInstance() {
    return new AuthLoginRepository();
  }

  /**
   * Holds the single shared factory, created when create first touches this class; the JVM runs
   * that initialization only once.
   */
  private static final class InstanceHolder {
    private static final AuthLoginRepository_Factory INSTANCE = new AuthLoginRepository_Factory();
  }
}
