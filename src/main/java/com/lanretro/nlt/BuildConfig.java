package com.lanretro.nlt;

public final class BuildConfig {
  /**
   * Whether or not this is a snapshot build (vs a release build).
   */
  public static final boolean SNAPSHOT_BUILD = false;

  /**
   * Whether or not this is an IDE/Local build.
   */
  public static final boolean IDE_BUILD = false;

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.lanretro.nlt";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION = "7.0.1-alpha.1";

  /**
   * Short SHA1 hash of the current commit
   */
  public static final String COMMIT_HASH_SHORT = "0938dbb";

  /**
   * Long SHA1 hash of the current commit
   */
  public static final String COMMIT_HASH = "0938dbb07e55c4ba1c8312b9e03a5eb6ec184fd5";
}
