/*
 * Supplies SplashRepository objects to Dagger, constructing a new one with the no-argument
 * constructor on every get call.
 */
package com.aldavik.activity.ui.main;

import dagger.internal.Factory;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  @Override
  public SplashRepository get() {
    return newInstance();
  }

  public static SplashRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashRepository newInstance() {
    return new SplashRepository();
  }

  /**
   * Holds the one shared factory returned by create, initialized once when this class is first
   * used.
   */
  private static final class InstanceHolder {
    private static final SplashRepository_Factory INSTANCE = new SplashRepository_Factory();
  }
}
