package com.aldavik.activity;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.aldavik.activity";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "tengxun";

  public static final int VERSION_CODE = 20166;

  public static final String VERSION_NAME = "2.0.1.66";
}
