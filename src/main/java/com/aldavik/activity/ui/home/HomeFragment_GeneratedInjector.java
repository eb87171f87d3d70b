/*
 * Declares the method a Dagger component uses to inject a HomeFragment.
 */
package com.aldavik.activity.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
