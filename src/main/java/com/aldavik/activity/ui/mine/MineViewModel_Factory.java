package com.aldavik.activity.ui.mine;

import dagger.internal.Factory;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  @Override
  public MineViewModel get() {
    return newInstance();
  }

  public static MineViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineViewModel newInstance() {
    return new MineViewModel();
  }

  /**
   * The factory holds no state, so one shared instance, built on first use, serves every caller.
   */
  private static final class InstanceHolder {
    private static final MineViewModel_Factory INSTANCE = new MineViewModel_Factory();
  }
}
