package com.pritario.feature.privacymonitor;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.pritario.feature.privacymonitor";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION = "4.3.0";

  public static final String COMMIT_HASH = "f827ebb1571de6ed2f241a0637a839849729d423";

  public static final String COMMIT_HASH_SHORT = "f827ebb";

  public static final String APP_URI_SCHEME = "n360";

  public static final boolean SNAPSHOT_BUILD = false;

  public static final boolean IDE_BUILD = false;
}
