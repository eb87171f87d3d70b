/*
 * Declares an empty final class with no members, so it holds no state.
 */
package com.aldavik.activity.application;

public final class MyApplication_ComponentTreeDeps {
}
