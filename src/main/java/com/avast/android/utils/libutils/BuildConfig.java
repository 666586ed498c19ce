package com.avast.android.utils.libutils;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IDE_BUILD = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.utils.libutils";
  public static final boolean SNAPSHOT_BUILD = false;
  public static final String VERSION = "0.34.0";
  public static final String COMMIT_HASH = "b3bbe6897fe6bf98253213b93b9cb41d61bdc6e3";
  public static final String COMMIT_HASH_SHORT = "b3bbe68";
  public static final String BUILD_TYPE = "release";
}
