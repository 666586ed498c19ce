package com.avast.android.logging;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IDE_BUILD = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.logging";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "7.2.0";
  public static final boolean SNAPSHOT_BUILD = false;
  public static final String COMMIT_HASH_SHORT = "cfec312";
  public static final String COMMIT_HASH = "cfec312d662dc4fe5387e8382356b2170a3c4785";
}
