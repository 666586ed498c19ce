package com.lanretro.mobilesecurity.Malt;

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

  public static final String LIBRARY_PACKAGE_NAME = "com.lanretro.mobilesecurity.Malt";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION = "1.3.0";

  /**
   * Short SHA1 hash of the current commit
   */
  public static final String COMMIT_HASH_SHORT = "1451918";

  /**
   * Long SHA1 hash of the current commit
   */
  public static final String COMMIT_HASH = "145191844b1b88ee8b1752fe09c675ab238c5043";
}
