package com.evtevo.securecache;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evtevo.securecache";
  public static final String BUILD_TYPE = "release";

  public static final boolean IDE_BUILD = false;

  public static final String COMMIT_HASH = "5a60379243815bfce1062005ea6c05ac817e9c1e";
  public static final String COMMIT_HASH_SHORT = "5a60379";
  public static final String VERSION = "1.4.0";
  public static final boolean SNAPSHOT_BUILD = false;
}
