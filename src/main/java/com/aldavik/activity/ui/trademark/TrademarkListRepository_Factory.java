/*
 * Dagger factory that creates a new TrademarkListRepository on every get call, while one shared,
 * stateless factory instance serves every create call.
 */
package com.aldavik.activity.ui.trademark;

import dagger.internal.Factory;

public final class TrademarkListRepository_Factory implements Factory<TrademarkListRepository> {
  @Override
  public TrademarkListRepository get() {
    return newInstance();
  }

  public static TrademarkListRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrademarkListRepository newInstance() {
    return new TrademarkListRepository();
  }

  /**
   * The holder class delays building the single factory until create first reads it, through the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final TrademarkListRepository_Factory INSTANCE = new TrademarkListRepository_Factory();
  }
}
