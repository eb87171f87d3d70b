/*
 * Dagger factory that builds a new HtmlRepository on every get() call, while the factory itself is
 * one shared instance.
 */
package com.aldavik.activity.ui.mine.about.fragment;

import dagger.internal.Factory;

public final class HtmlRepository_Factory implements Factory<HtmlRepository> {
  @Override
  public HtmlRepository get() {
    return newInstance();
  }

  public static HtmlRepository_Factory create() {
    // InstanceHolder is initialised by the JVM on first access, so the shared factory is created
    // lazily without locking.
    return InstanceHolder.INSTANCE;
  }

  public static HtmlRepository newInstance() {
    return new HtmlRepository();
  }

  private static final class InstanceHolder {
    private static final HtmlRepository_Factory INSTANCE = new HtmlRepository_Factory();
  }
}
