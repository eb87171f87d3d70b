/*
 * Dagger factory that builds a new FeedbackRepository on every get() call, while the factory
 * itself is one shared, lazily created instance.
 */
package com.aldavik.activity.ui.mine.feedback;

import dagger.internal.Factory;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  @Override
  public FeedbackRepository get() {
    return newInstance();
  }

  public static FeedbackRepository_Factory create() {
    // Each call returns the same factory, held by InstanceHolder and created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackRepository newInstance() {
    return new FeedbackRepository();
  }

  private static final class InstanceHolder {
    private static final FeedbackRepository_Factory INSTANCE = new FeedbackRepository_Factory();
  }
}
