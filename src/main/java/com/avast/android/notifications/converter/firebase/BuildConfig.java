package com.avast.android.notifications.converter.firebase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.notifications.converter.firebase";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "8.1.0";
  public static final String COMMIT_HASH = "3c151a89dd67374a53a4e7ee8eee4a0530bbd9bf";
  public static final String COMMIT_HASH_SHORT = "3c151a8";
  public static final boolean SNAPSHOT_BUILD = false;
  public static final boolean IDE_BUILD = false;
}
