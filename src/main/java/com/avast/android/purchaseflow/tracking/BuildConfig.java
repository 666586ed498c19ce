package com.avast.android.purchaseflow.tracking;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final boolean IDE_BUILD = false;

  public static final boolean SNAPSHOT_BUILD = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.purchaseflow.tracking";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION = "9.3.0";

  public static final String COMMIT_HASH = "ddb376f2660a636fa38df6af7d5c0e7b021494dc";

  public static final String COMMIT_HASH_SHORT = "ddb376f";
}
