package com.rendavia.feature.scamsupport;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.rendavia.feature.scamsupport";

  public static final String BUILD_TYPE = "release";

  public static final boolean SNAPSHOT_BUILD = true;

  public static final String VERSION = "1.0.1764-SNAPSHOT";

  public static final boolean IDE_BUILD = false;

  public static final String COMMIT_HASH = "2df4674a14688bf0e52048901178fa47cb08977a";

  public static final String COMMIT_HASH_SHORT = "2df4674";
}
