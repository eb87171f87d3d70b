/*
 * Supplies ModifyRepository objects through Dagger's Factory interface; a single shared factory,
 * created lazily by the nested holder class, returns a new repository on every get call.
 */
package com.aldavik.activity.ui.mine.setting;

import dagger.internal.Factory;

public final class ModifyRepository_Factory implements Factory<ModifyRepository> {
  @Override
  public ModifyRepository get() {
    return newInstance();
  }

  public static ModifyRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModifyRepository newInstance() {
    return new ModifyRepository();
  }

  private static final class InstanceHolder {
    private static final ModifyRepository_Factory INSTANCE = new ModifyRepository_Factory();
  }
}
