package com.pritario.regionlocator;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pritario.regionlocator";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "3.2.0";
  public static final String COMMIT_HASH = "fed9f74508660af286b542917073cbff0fe741fa";
  public static final String COMMIT_HASH_SHORT = "fed9f74";

  public static final boolean IDE_BUILD = false;

  public static final boolean SNAPSHOT_BUILD = false;
}
