/*
 * Supplies TmRegisterRepository objects through Dagger's Factory interface; a single shared
 * factory, created lazily by the nested holder class, returns a new repository on every get call.
 */
package com.aldavik.activity.ui.registertm;

import dagger.internal.Factory;

public final class TmRegisterRepository_Factory implements Factory<TmRegisterRepository> {
  @Override
  public TmRegisterRepository get() {
    return newInstance();
  }

  public static TmRegisterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TmRegisterRepository newInstance() {
    return new TmRegisterRepository();
  }

  private static final class InstanceHolder {
    private static final TmRegisterRepository_Factory INSTANCE = new TmRegisterRepository_Factory();
  }
}
