package com.pritario.remotelog;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pritario.remotelog";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "1.3.0";
  public static final String COMMIT_HASH = "1a843a34c003b86396f1d3ebb59ad00f13f4ad5a";
  public static final String COMMIT_HASH_SHORT = "1a843a3";

  public static final boolean IDE_BUILD = false;

  public static final boolean SNAPSHOT_BUILD = false;
}
