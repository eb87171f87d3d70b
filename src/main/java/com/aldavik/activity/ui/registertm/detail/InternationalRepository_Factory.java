/*
 * Supplies InternationalRepository objects to Dagger. Both get and newInstance build a new
 * repository with its no-argument constructor on every call. create returns one shared factory,
 * which sits in a holder class and so is built on first use.
 */
package com.aldavik.activity.ui.registertm.detail;

import dagger.internal.Factory;

public final class InternationalRepository_Factory implements Factory<InternationalRepository> {
  @Override
  public InternationalRepository get() {
    return newInstance();
  }

  public static InternationalRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InternationalRepository newInstance() {
    return new InternationalRepository();
  }

  /**
   * The JVM initialises this nested class only when create first reads INSTANCE, so the shared
   * factory is built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InternationalRepository_Factory INSTANCE = new InternationalRepository_Factory();
  }
}
