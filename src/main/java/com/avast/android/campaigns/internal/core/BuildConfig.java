package com.avast.android.campaigns.internal.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean IDE_BUILD = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.campaigns.internal.core";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION = "28.2.0-alpha1";

  public static final String COMMIT_HASH = "e449a77853c1eed317c18cef795de427dd0d81dd";

  public static final String COMMIT_HASH_SHORT = "e449a778";

  public static final boolean SNAPSHOT_BUILD = false;
}
