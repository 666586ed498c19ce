package com.avast.android.tracking2.commonEvents.burger;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.tracking2.commonEvents.burger";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION = "4.0.1";

  public static final String COMMIT_HASH = "83ea6f36d667bff8bdacc113ea1e8c6b80d8d7a5";

  public static final String COMMIT_HASH_SHORT = "83ea6f3";

  public static final boolean SNAPSHOT_BUILD = false;

  public static final boolean IDE_BUILD = false;

  public static final boolean DEBUG = false;
}
