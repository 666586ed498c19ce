package com.pritario.referrer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pritario.referrer";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "1.2.0";
  public static final String COMMIT_HASH = "15236cfdca6a4a36d7f52479dd294e10fd1ce00b";
  public static final String COMMIT_HASH_SHORT = "15236cf";

  public static final boolean IDE_BUILD = false;

  public static final boolean SNAPSHOT_BUILD = false;
}
