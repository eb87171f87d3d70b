/*
 * Declares the one method that injects dependencies into a FootprintActivity instance.
 */
package com.aldavik.activity.ui.mine.footprint;

public interface FootprintActivity_GeneratedInjector {
  void injectFootprintActivity(FootprintActivity footprintActivity);
}
