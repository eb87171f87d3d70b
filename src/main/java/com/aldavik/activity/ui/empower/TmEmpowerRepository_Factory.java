/*
 * Supplies TmEmpowerRepository objects to Dagger. create returns one shared factory, and every get
 * call builds a new repository with the no-argument constructor.
 */
package com.aldavik.activity.ui.empower;

import dagger.internal.Factory;

public final class TmEmpowerRepository_Factory implements Factory<TmEmpowerRepository> {
  @Override
  public TmEmpowerRepository get() {
    return newInstance();
  }

  public static TmEmpowerRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TmEmpowerRepository newInstance() {
    return new TmEmpowerRepository();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final TmEmpowerRepository_Factory INSTANCE = new TmEmpowerRepository_Factory();
  }
}
