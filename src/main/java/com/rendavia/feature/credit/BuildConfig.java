package com.rendavia.feature.credit;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.rendavia.feature.credit";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION = "2.0.8";

  public static final String COMMIT_HASH_SHORT = "38ea271";

  public static final String COMMIT_HASH = "38ea271afc23aa3d68be5e584321ff86c07aae77";

  public static final boolean SNAPSHOT_BUILD = false;

  public static final boolean IDE_BUILD = false;
}
