/*
 * Declares the method a Dagger component uses to inject a BuyTmFragment.
 */
package com.aldavik.activity.ui.buytm;

public interface BuyTmFragment_GeneratedInjector {
  void injectBuyTmFragment(BuyTmFragment buyTmFragment);
}
