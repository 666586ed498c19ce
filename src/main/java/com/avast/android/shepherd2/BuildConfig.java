package com.avast.android.shepherd2;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final boolean IDE_BUILD = false;

  public static final boolean SNAPSHOT_BUILD = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.shepherd2";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION = "10.2.0-alpha2";

  public static final String COMMIT_HASH = "4816260623ecffe346db43944d7cec6fa5774c79";

  public static final String COMMIT_HASH_SHORT = "4816260";
}
