/*
 * Dagger factory that builds a new CollectRepository on every get() call, while the factory itself
 * is one shared, lazily created instance.
 */
package com.aldavik.activity.ui.mine.collect;

import dagger.internal.Factory;

public final class CollectRepository_Factory implements Factory<CollectRepository> {
  @Override
  public CollectRepository get() {
    return newInstance();
  }

  public static CollectRepository_Factory create() {
    // Each call returns the same factory, held by InstanceHolder and created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static CollectRepository newInstance() {
    return new CollectRepository();
  }

  private static final class InstanceHolder {
    private static final CollectRepository_Factory INSTANCE = new CollectRepository_Factory();
  }
}
