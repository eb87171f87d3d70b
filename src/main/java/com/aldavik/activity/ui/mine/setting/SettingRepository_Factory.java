/*
 * Supplies SettingRepository objects through Dagger's Factory interface; a single shared factory,
 * created lazily by the nested holder class, returns a new repository on every get call.
 */
package com.aldavik.activity.ui.mine.setting;

import dagger.internal.Factory;

public final class SettingRepository_Factory implements Factory<SettingRepository> {
  @Override
  public SettingRepository get() {
    return newInstance();
  }

  public static SettingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingRepository newInstance() {
    return new SettingRepository();
  }

  private static final class InstanceHolder {
    private static final SettingRepository_Factory INSTANCE = new SettingRepository_Factory();
  }
}
