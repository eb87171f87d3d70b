/*
 * Declares the member-injection entry point Hilt uses for TrademarkClsListActivity.
 */
package com.aldavik.activity.ui.trademark;

public interface TrademarkClsListActivity_GeneratedInjector {
  void injectTrademarkClsListActivity(TrademarkClsListActivity trademarkClsListActivity);
}
