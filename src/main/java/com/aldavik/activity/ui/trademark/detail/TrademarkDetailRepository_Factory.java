/*
 * Dagger factory that constructs a new TrademarkDetailRepository on every get call, while one
 * shared, stateless factory instance serves every create call.
 */
package com.aldavik.activity.ui.trademark.detail;

import dagger.internal.Factory;

public final class TrademarkDetailRepository_Factory implements Factory<TrademarkDetailRepository> {
  @Override
  public TrademarkDetailRepository get() {
    return newInstance();
  }

  public static TrademarkDetailRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrademarkDetailRepository newInstance() {
    return new TrademarkDetailRepository();
  }

  /**
   * The holder class delays building the single factory until create first reads it, through the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final TrademarkDetailRepository_Factory INSTANCE = new TrademarkDetailRepository_Factory();
  }
}
