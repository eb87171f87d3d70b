/*
 * Declares the one method that injects dependencies into a CollectActivity instance.
 */
package com.aldavik.activity.ui.mine.collect;

public interface CollectActivity_GeneratedInjector {
  void injectCollectActivity(CollectActivity collectActivity);
}
