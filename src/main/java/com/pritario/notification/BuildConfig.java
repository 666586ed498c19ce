package com.pritario.notification;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean SNAPSHOT_BUILD = false;
  public static final boolean IDE_BUILD = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pritario.notification";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "3.0.3";
  public static final String COMMIT_HASH = "f80db685656ec154edd016a0b4e64e48e6d1df34";
  public static final String COMMIT_HASH_SHORT = "f80db68";
}
