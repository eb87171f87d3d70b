/*
 * Declares the one method a Hilt component implements to inject dependencies into a MineFragment.
 */
package com.aldavik.activity.ui.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
