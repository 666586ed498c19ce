package com.avast.android.shepherd2.configproviders;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.shepherd2.configproviders";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "5.9.0-alpha1";
  public static final String COMMIT_HASH = "3d54b84e5c672bfd470be0e7d8ab46c3cb01b89f";
  public static final String COMMIT_HASH_SHORT = "3d54b84";
  public static final boolean SNAPSHOT_BUILD = false;
  public static final boolean IDE_BUILD = false;
}
