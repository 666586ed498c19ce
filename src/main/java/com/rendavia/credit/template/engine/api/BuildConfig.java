package com.rendavia.credit.template.engine.api;

/**
 * Generated build configuration for the core-template-engine-api library.
 */
public final class BuildConfig {
  /** Library package name. */
  public static final String LIBRARY_PACKAGE_NAME =
      "com.rendavia.credit.template.engine.api";

  /** Build version injected during release. */
  public static final String VERSION = "2.0.8";

  /** Build type injected during release. */
  public static final String BUILD_TYPE = "release";

  /** Commit hash injected during release. */
  public static final String COMMIT_HASH = "38ea271afc23aa3d68be5e584321ff86c07aae77";

  /** Short commit hash injected during release. */
  public static final String COMMIT_HASH_SHORT = "38ea271";

  /** Indicates whether this build was produced from a snapshot version. */
  public static final boolean SNAPSHOT_BUILD = false;

  /** Indicates whether this build was produced by the IDE. */
  public static final boolean IDE_BUILD = false;

  /** Indicates whether this build is a debug build. */
  public static final boolean DEBUG = false;
}
