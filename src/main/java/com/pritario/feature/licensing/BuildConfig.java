package com.pritario.feature.licensing;

public final class BuildConfig {
  public static final String COMMIT_HASH;

  public static final String COMMIT_HASH_SHORT;

  public static final boolean DEBUG = false;

  public static final boolean IDE_BUILD;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final boolean SNAPSHOT_BUILD;

  public static final String VERSION;

  public static final String BUILD_TYPE;

  static {
    COMMIT_HASH = "8022880c33ad48d4d07dceaabf70ab2ba448a477";
    COMMIT_HASH_SHORT = "8022880c";
    IDE_BUILD = false;
    LIBRARY_PACKAGE_NAME = "com.pritario.feature.licensing";
    SNAPSHOT_BUILD = false;
    VERSION = "9.0.0-alpha.92";
    BUILD_TYPE = "release";
  }
}
