/*
 * Declares one method for injecting a MyApplication instance, which the SingletonC component
 * implements to fill that object's injected members.
 */
package com.aldavik.activity.application;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
