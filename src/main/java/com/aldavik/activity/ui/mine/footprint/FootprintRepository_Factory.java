/*
 * Dagger factory that builds a new FootprintRepository on every get() call, while the factory
 * itself is one shared, lazily created instance.
 */
package com.aldavik.activity.ui.mine.footprint;

import dagger.internal.Factory;

public final class FootprintRepository_Factory implements Factory<FootprintRepository> {
  @Override
  public FootprintRepository get() {
    return newInstance();
  }

  public static FootprintRepository_Factory create() {
    // Each call returns the same factory, held by InstanceHolder and created by the JVM on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static FootprintRepository newInstance() {
    return new FootprintRepository();
  }

  private static final class InstanceHolder {
    private static final FootprintRepository_Factory INSTANCE = new FootprintRepository_Factory();
  }
}
