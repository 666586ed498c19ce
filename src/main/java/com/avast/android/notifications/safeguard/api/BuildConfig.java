package com.avast.android.notifications.safeguard.api;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final boolean IDE_BUILD = false;

  public static final boolean SNAPSHOT_BUILD = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.notifications.safeguard.api";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION = "9.1.0";

  public static final String COMMIT_HASH = "61b543524a05b19944867350eedd544a277c8c2b";

  public static final String COMMIT_HASH_SHORT = "61b5435";
}
