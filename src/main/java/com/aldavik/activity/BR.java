/*
 * Maps each binding variable name to a fixed int ID, with _all at 0 and the other eleven names
 * numbered 1 to 11 in alphabetical order.
 */
package com.aldavik.activity;

public class BR {
  public static final int _all = 0;

  public static final int account = 1;

  public static final int activity = 2;

  public static final int avatar = 3;

  public static final int finish = 4;

  public static final int fragment = 5;

  public static final int groupStr = 6;

  public static final int info = 7;

  public static final int recommend = 8;

  public static final int title = 9;

  public static final int type = 10;

  public static final int viewModel = 11;
}
