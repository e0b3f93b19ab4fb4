package com.renravan.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renravan.main";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1107;
  public static final String VERSION_NAME = "1.1.7";
  public static final boolean isDebug = false;
}
