package com.rendavia.engine.migration;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.rendavia.engine.migration";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION = "0.1.1";

  public static final String COMMIT_HASH_SHORT = "34630d3";

  public static final String COMMIT_HASH = "34630d3560540e3996f829e9ec5fbdaa97984362";

  public static final boolean SNAPSHOT_BUILD = false;

  public static final boolean IDE_BUILD = false;
}
