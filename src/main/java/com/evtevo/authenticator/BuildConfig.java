package com.evtevo.authenticator;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evtevo.authenticator";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "5.1.1";
  public static final String COMMIT_HASH = "961f82bbac39cbe750c27307a2127384de292692";
  public static final String COMMIT_HASH_SHORT = "961f82b";

  public static final boolean IDE_BUILD = false;

  public static final boolean SNAPSHOT_BUILD = false;
}
