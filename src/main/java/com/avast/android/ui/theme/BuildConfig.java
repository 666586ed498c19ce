package com.avast.android.ui.theme;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IDE_BUILD = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.ui.theme";
  public static final String BUILD_TYPE = "release";
  public static final boolean SNAPSHOT_BUILD = true;
  public static final String VERSION = "5.13.5-SNAPSHOT";
  public static final String COMMIT_HASH = "548f2ebe396da440ce510982ddff02d38ee9e4a2";
  public static final String COMMIT_HASH_SHORT = "548f2ebe-m";
}
