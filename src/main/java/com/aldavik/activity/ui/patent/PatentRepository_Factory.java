/*
 * Supplies PatentRepository objects through Dagger's Factory interface; one shared factory,
 * created lazily by the nested holder class, returns a new repository on every get call.
 */
package com.aldavik.activity.ui.patent;

import dagger.internal.Factory;

public final class PatentRepository_Factory implements Factory<PatentRepository> {
  @Override
  public PatentRepository get() {
    return newInstance();
  }

  public static PatentRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatentRepository newInstance() {
    return new PatentRepository();
  }

  private static final class InstanceHolder {
    private static final PatentRepository_Factory INSTANCE = new PatentRepository_Factory();
  }
}
