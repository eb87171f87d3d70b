/*
 * Supplies BusinessDetailRepository objects to Dagger. The factory itself is one shared instance
 * returned by create, and each get call builds a new repository with its no-argument constructor.
 */
package com.aldavik.activity.ui.business.detail;

import dagger.internal.Factory;

public final class BusinessDetailRepository_Factory implements Factory<BusinessDetailRepository> {
  @Override
  public BusinessDetailRepository get() {
    return newInstance();
  }

  public static BusinessDetailRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessDetailRepository newInstance() {
    return new BusinessDetailRepository();
  }

  /**
   * INSTANCE is built on the first call to create, and JVM class initialization makes that
   * one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final BusinessDetailRepository_Factory INSTANCE = new BusinessDetailRepository_Factory();
  }
}
