package com.avast.android.license.gen.utils;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IDE_BUILD = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.license.gen.utils";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "1.1.0-alpha2";
  public static final boolean SNAPSHOT_BUILD = false;
  public static final String COMMIT_HASH_SHORT = "e3d4c54";
  public static final String COMMIT_HASH = "e3d4c54f9c812f9d4b00d2135b929bf2fb3da116";
}
