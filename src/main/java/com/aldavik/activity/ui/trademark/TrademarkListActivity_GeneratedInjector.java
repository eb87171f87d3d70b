/*
 * Declares the member-injection entry point Hilt uses for TrademarkListActivity.
 */
package com.aldavik.activity.ui.trademark;

public interface TrademarkListActivity_GeneratedInjector {
  void injectTrademarkListActivity(TrademarkListActivity trademarkListActivity);
}
