/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.renririo.customicon;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.renririo.customicon";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 461;
  public static final String VERSION_NAME = "4.6.1";
}
