package com.melvatix.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melvatix.app.cn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productionChinese";
  public static final int VERSION_CODE = 1112;
  public static final String VERSION_NAME = "1.1.12";
  public static final boolean CHINESE = true;
  public static final String FLAVOR_type = "production";
  public static final String FLAVOR_language = "chinese";
}
