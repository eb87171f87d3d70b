/*
 * Declares the member-injection entry point Hilt uses for TrademarkDetailActivity.
 */
package com.aldavik.activity.ui.trademark.detail;

public interface TrademarkDetailActivity_GeneratedInjector {
  void injectTrademarkDetailActivity(TrademarkDetailActivity trademarkDetailActivity);
}
