/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.aldavik.activity;

public class DataBindingTriggerClass {
}
