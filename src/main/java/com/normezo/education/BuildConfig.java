package com.normezo.education;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.normezo.education";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "_release";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.6";
}
